/*
 * A TabLayout whose tabs each use a custom layout holding a label, with a listener that restyles
 * the label and sets the selected flag on a container view. Every constructor installs the
 * listener. setTitle then builds one tab per title and appends it, so the listener handles those
 * tabs once they exist. Selecting a tab makes its label bold in a highlight colour, and
 * unselecting turns it back to normal weight and grey. Reselecting changes nothing.
 */
package com.dravitro.circle.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldaro.application.jelly.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTabLayout2 extends TabLayout {

    /**
     * Holds the list last passed to setTitle, and the empty list before any call.
     */
    private List<String> titles;

    public MyTabLayout2(Context context) {
        super(context);
        initTabListener();
    }

    private void initTabListener() {
        titles = new ArrayList<>();
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (null != tab) {
                    // Tabs that have no custom view are not restyled.
                    if (null != tab.getCustomView()) {
                        TextView tabLayoutText = tab.getCustomView().findViewById(R.id.tab_layout_text);
                        tabLayoutText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tabLayoutText.setTextColor(Color.parseColor("#17C6AC"));

                        // Marking the container selected carries the tab's state into its layout,
                        // where state-dependent drawables can use it.
                        RelativeLayout relativeLayout = tab.getCustomView().findViewById(R.id.parent);
                        relativeLayout.setSelected(true);
                    }
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (null != tab) {
                    if (null != tab.getCustomView()) {
                        TextView tabLayoutText = tab.getCustomView().findViewById(R.id.tab_layout_text);
                        tabLayoutText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tabLayoutText.setTextColor(Color.parseColor("#666666"));

                        RelativeLayout relativeLayout = tab.getCustomView().findViewById(R.id.parent);
                        relativeLayout.setSelected(false);
                    }
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * Appends and never clears: two calls with two titles each leave four tabs, while the field
     * keeps only the second list. An empty list adds no tabs.
     */
    public void setTitle(List<String> mTitle) {
        this.titles = mTitle;
        for (String title : titles) {
            Tab tabItem = newTab();
            tabItem.setCustomView(R.layout.tab_layout_item2);
            // If the custom view is missing, the tab is still added, but it has no title.
            if (tabItem.getCustomView() != null) {
                TextView tabLayoutText = tabItem.getCustomView().findViewById(R.id.tab_layout_text);
                tabLayoutText.setText(title);
            }
            // TabLayout selects the first tab added to an empty layout, so that tab gets the
            // selected style through the listener.
            addTab(tabItem);
        }
    }

    public MyTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabListener();
    }

    public MyTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabListener();
    }

}
