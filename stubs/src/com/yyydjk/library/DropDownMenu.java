// Stand-in for the DropDownMenu library: a row of tabs, each opening its popup view over the content view.
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends LinearLayout {
    private static final int SELECTED = 0xFFCA3135;
    private static final int UNSELECTED = 0xFF333333;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<View> popups = new ArrayList<>();
    private View mask;
    private FrameLayout popupContainer;
    private int current = -1;

    /**
     * The attrs are passed on but no styled attributes are read, unlike the DropDownMenu library,
     * which takes its colors, text size and tab icons from them; this stub uses the fixed colors
     * above.
     */
    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Tab i opens popupViews[i]; the content view fills the space under the tabs. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // tabTexts and popupViews are not checked for equal size, unlike the library, which throws
        // IllegalArgumentException when they differ.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout tabBar = new LinearLayout(getContext());
        tabBar.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextColor(UNSELECTED);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current == index) {
                        closeMenu();
                    } else {
                        openMenu(index);
                    }
                }
            });
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View underline = new View(getContext());
        underline.setBackgroundColor(Color.LTGRAY);
        addView(underline, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout container = new FrameLayout(getContext());
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mask = new View(getContext());
        mask.setBackgroundColor(0x88888888);
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        container.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupContainer = new FrameLayout(getContext());
        popupContainer.setBackgroundColor(Color.WHITE);
        popupContainer.setVisibility(GONE);
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            popupContainer.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popups.add(popup);
        }
        container.addView(popupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * The popup and mask are shown and hidden at once, without the in and out animations the
     * library plays.
     */
    private void openMenu(int index) {
        closeMenu();
        current = index;
        tabs.get(index).setTextColor(SELECTED);
        popups.get(index).setVisibility(VISIBLE);
        popupContainer.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
    }

    /** Relabels the open tab. */
    public void setTabText(String text) {
        if (current != -1) {
            tabs.get(current).setText(text);
        }
    }

    public void closeMenu() {
        if (current != -1) {
            tabs.get(current).setTextColor(UNSELECTED);
            popups.get(current).setVisibility(GONE);
            popupContainer.setVisibility(GONE);
            mask.setVisibility(GONE);
            current = -1;
        }
    }
}
