package app.status.list;

import b.m.a.j;
import b.m.a.q;

/**
 * A fragment pager adapter over the given fragment manager. Nothing is overridden here.
 */
public class StatusPagerAdapter extends q {
    public StatusPagerAdapter(j fm) {
        super(fm);
    }
}
