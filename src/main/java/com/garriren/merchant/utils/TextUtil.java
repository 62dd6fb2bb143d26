/*
 * Static text helpers: null-or-empty checks with a fallback, builders that attach PartTextClick
 * spans to a SpannableString, and TextWatcher installers that rewrite price input as it is typed.
 * The watchers call setText inside onTextChanged, which re-enters the same listener with the new
 * text. Each rule leaves text it no longer matches, so the re-entry stops there.
 */
package com.garriren.merchant.utils;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.widget.EditText;

import com.garriren.merchant.widget.PartTextClick;

public class TextUtil {

    public static boolean isNotNullOrEmpty(String src) {
        return !isNullOrEmpty(src);
    }

    public static boolean isNullOrEmpty(String src) {
        return src == null || src.isEmpty();
    }

    public static String judgeNull(String src) {
        return judgeNull(src, "");
    }

    /**
     * Both null and an empty src yield dest; any other string, even one of only spaces, comes back
     * unchanged.
     */
    public static String judgeNull(String src, String dest) {
        return isNullOrEmpty(src) ? dest : src;
    }

    /**
     * 默认高亮
     */
    public static SpannableString getLightSingleKeyWord(int textSize, String text, String key, PartTextClick.PartClickListener clickListener) {
        // The span covers characters 0 to key.length() of text, whatever they are, since key's
        // content and position are never looked up; a key longer than text makes setSpan throw.
        SpannableString s = new SpannableString(text);
        int keyCount = key.length();
        PartTextClick textClick = new PartTextClick(textSize);
        textClick.setPartClickListener(clickListener);
        s.setSpan(textClick, 0, keyCount, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static SpannableString getLightSingleKeyWord(int textSize, String text, String key) {
        SpannableString s = new SpannableString(text);
        PartTextClick textClick = new PartTextClick(textSize);
        // The pieces between occurrences walk index to each occurrence's start: add the piece's
        // length, span the key, then skip key.length(). split takes key as a regular expression
        // and drops trailing empty pieces, so a key at the very end still gets its span after the
        // previous piece.
        String[] separatedStrings = text.split(key);
        int length = separatedStrings.length;
        if (length > 0) {
            int index = 0;
            for (int i = 0; i < length; i++) {
                int size = separatedStrings[i].length();
                index += size;
                // 最后一段后面没有关键字时不设置
                if (index + key.length() <= text.length()) {
                    s.setSpan(textClick, index, index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Each occurrence needs its own span object, because setting the same object
                    // again only moves its range.
                    textClick = new PartTextClick(textSize);
                }
                index += key.length();
            }
        }
        return s;
    }

    public static void setPriceNo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A field holding just "0" (spaces ignored) is emptied, so a price cannot start
                // with a bare zero.
                if ((s.toString().trim().substring(0)).equals("0")) {
                    editText.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 此方法用于控制EditText输入，只输入小数点后2位数
     *
     * @param editText
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 删除.后面超过2位后的数据
                if (s.toString().contains(".")) {// 首先判断是否含有小数点
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {   // 小数点后的位数大于2
                        // 截取到小数点后2位
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());   // 调整光标
                    }
                }
                //以"."开头时自动在前面添加0
                if (s.toString().trim().substring(0).equals(".")) {
                    // Only text that is exactly "." after trimming is rewritten; a longer value
                    // such as ".5" is left as is.
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);  // 设置光标的位置
                }

                // A leading zero followed by anything but the point, e.g. "05", is cut back to
                // "0", while "0.5" passes.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


}
