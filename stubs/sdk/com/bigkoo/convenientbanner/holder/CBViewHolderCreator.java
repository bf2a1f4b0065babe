/*
 * Stand-in for the ConvenientBanner library's holder factory (not served here): gives the banner
 * a new holder for each page.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
