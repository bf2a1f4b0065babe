/*
 * Stand-in for the ConvenientBanner library's item-click listener (not served here): told the
 * index of the tapped page.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
