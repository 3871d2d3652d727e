/*
 * Supplies the fragments of the main screen's tab pager and their titles, with the titles read
 * from the tabs string array.
 */
package app.status.list;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.fragment.FavoritesFragment;
import app.fragment.JokesFragment;
import app.fragment.QuotesFragment;
import app.fragment.ShayariFragment;
import app.fragment.SmsFragment;

import com.torvivan.latesthindistatus.R;

/**
 * The main screen's five tabs, in the order that StatusList reads MainActivity.selectedTab.
 */
public class StatusPagerAdapter extends FragmentPagerAdapter {
    public final String[] titles;

    public StatusPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        // getCount uses this array's length, so its entries decide how many pages exist; with more
        // than five, every extra page is a ShayariFragment.
        titles = context.getResources().getStringArray(R.array.tabs);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentPagerAdapter calls getItem only when it
        // holds no fragment for that position yet.
        switch (position) {
            case 0: return new FavoritesFragment();
            case 1: return new QuotesFragment();
            case 2: return new SmsFragment();
            case 3: return new JokesFragment();
            default: return new ShayariFragment();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
