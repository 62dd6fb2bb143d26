/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): what a MagicIndicator shows. It gets
   the pager's page events through the MagicIndicator that holds it. */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** Called when a MagicIndicator starts showing this navigator: build the views. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** The adapter's data changed: rebuild the views. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
