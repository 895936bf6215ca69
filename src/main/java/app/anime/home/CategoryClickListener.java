/*
 * Handles taps on the three category cards of the home screen. The index given at construction
 * decides which label turns white while the other two turn gray, and which category
 * HomeFragment.selectCategory loads. Index 0 maps to sub (type 1) and index 1 to dub (type 2); any
 * other index maps to chinese (type 3).
 */
package app.anime.home;

import android.graphics.Color;
import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {

    public final int categoryIndex;
    public final HomeFragment fragment;

    public CategoryClickListener(HomeFragment fragment, int categoryIndex) {
        this.categoryIndex = categoryIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch(categoryIndex) {
            case 0:
                fragment.subText.setTextColor(Color.WHITE);
                fragment.dubText.setTextColor(Color.GRAY);
                fragment.chineseText.setTextColor(Color.GRAY);
                // The type passed to selectCategory is one higher than the card index.
                fragment.selectCategory(1, "subanime");
                break;
            case 1:
                // Same as Sub Anime but for dub
                fragment.subText.setTextColor(Color.GRAY);
                fragment.dubText.setTextColor(Color.WHITE);
                fragment.chineseText.setTextColor(Color.GRAY);
                fragment.selectCategory(2, "dubanime");
                break;
            // Any index other than 0 or 1 lands here, which is why HomeFragment passes 2 for the
            // chinese card.
            default:
                // Same as Sub Anime but for chinese
                fragment.subText.setTextColor(Color.GRAY);
                fragment.dubText.setTextColor(Color.GRAY);
                fragment.chineseText.setTextColor(Color.WHITE);
                fragment.selectCategory(3, "chineseanime");
        }
    }
}
