/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark (line) under the selected
   title of a CommonNavigator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title sits in the navigator, one entry per index. */
    void onPositionDataProvide(List<PositionData> dataList);
}
