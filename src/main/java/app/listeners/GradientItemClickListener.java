package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import b.v.v;

import com.torvivan.latesthindistatus.Activity.ViewStatus;

/**
 * Applies the tapped gradient image as the status screen background.
 */
public class GradientItemClickListener implements AdapterView.OnItemClickListener {
    public final ViewStatus activity;

    public GradientItemClickListener(ViewStatus activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        v.d(this.activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

        // The position indexes activity.gradients directly, so it must stay in step with the
        // gradient adapter's list. The background is set only once the load completes.
        c.c.a.b_2.b(this.activity).h.c(this.activity).j(activity.gradients.get(position).getGradient()).s(new c.c.a.q.h.c_2() {

            @Override
            public void f(Drawable drawable) {

            }

            @Override
            public void b(Object o, c.c.a.q.i.b_2 transition) {
                // The load result is assumed to be a Drawable; any other type would throw
                // ClassCastException.
                Drawable res = (Drawable) o;
                activity.backgroundView.setBackground(res);
            }
        });
    }
}
