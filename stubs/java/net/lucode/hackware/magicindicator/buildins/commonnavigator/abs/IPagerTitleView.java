/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): one title of a CommonNavigator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /** This title's page became the selected one. */
    void onSelected(int index, int totalCount);

    /** Another page became the selected one. */
    void onDeselected(int index, int totalCount);

    /** While the pager scrolls: how far (0..1) the pager has moved away from this title's page. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** While the pager scrolls: how far (0..1) the pager has moved onto this title's page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
