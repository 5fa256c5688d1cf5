/*
 * Declares an empty class in the activity package, with no members.
 */
package com.seltavik.ld.dict.activity;

public class CivilMarvelGridViewListActivity {
}
