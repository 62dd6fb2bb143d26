/*
 * Key listener that keeps an EditText to an unsigned decimal with at most digits fraction digits,
 * two unless setDigits changes it, and optionally within the bounds from setRange. filter rejects
 * an edit by returning an empty string and accepts it by returning the inserted text; the setters
 * return this so they can be chained when the listener is built.
 */
package com.garriren.merchant.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 只能输入小数点后两位
 * editText.setKeyListener(new MoneyValueFilter());
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";

    private int digits = 2;
    private Float MAX_VALUE;
    private Float MIN_VALUE;


    public MoneyValueFilter() {
        super(false, true);
    }

    /**
     * 设置小数位
     * @param d
     * @return
     */
    public MoneyValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    /**
     * 设置数值间
     * @param min_
     * @param max_
     * @return
     */
    public MoneyValueFilter setRange(Float min_, Float max_) {
        MIN_VALUE = min_;
        MAX_VALUE = max_;

        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {

        // The parent returns null when it keeps the input whole, or else a filtered copy, and the
        // checks below then run on that copy.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if(out != null){
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        // A deletion inserts nothing and is always allowed.
        if (len == 0) {
            return source;
        }

        if(source.toString().equals(".") && dstart == 0){
            return "0.";
        }

        // With the field holding "0", typing "5" after it is rejected so "05" can't form, typing
        // "0" anywhere is rejected, but "5" before it gives "50".
        if(!source.toString().equals(".")  && dest.toString().equals("0")  && (dstart != 0 || source.toString().equals("0")))
            return "";


        int dlen = dest.length();

        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // Counts the fraction digits after the edit: with digits 2, one character added at
                // the end of "1.2" gives 3-2+1=2 and is accepted, while one added to "1.23" gives
                // 3 and is rejected.
                if (dlen - (i + 1) + len > digits)
                    return "";
                else
                    break;
            }
        }

        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // Inserting "." at position 1 of "1234" leaves 3 characters after it, more than 2,
                // so it is rejected.
                if ((dlen - dend) + (end - (i + 1)) > digits)
                    return "";
                else
                    break;
            }
        }


        try {
            // The range check parses the text the edit would produce. Text that doesn't parse skips the
            // range check.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            double input = Double.parseDouble(result);
            if(MAX_VALUE != null){
                if (input > MAX_VALUE) {
                    return "";
                }
            }
            if(MIN_VALUE != null){
                // Partial input is checked too: with a minimum of 10, typing "1" first gives 1 and
                // is rejected.
                if (input < MIN_VALUE) {
                    return "";
                }
            }
        } catch (Exception nfe) {
        }

        return new SpannableStringBuilder(source, start, end);
    }
}
