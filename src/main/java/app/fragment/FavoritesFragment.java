/*
 * Shows a vertical list of story titles read from StoriesDatabase, with CategoryAdapter binding
 * each title, on the shared fragment layout with a bg background. The view is inflated first and
 * all wiring happens in onViewCreated, once findViewById can reach the inflated children.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvivan.latesthindistatus.R;

import app.hindi.status.database.StoriesDatabase;
import app.status.list.CategoryAdapter;

import java.util.ArrayList;

public class FavoritesFragment extends Fragment {
	
	public RecyclerView recyclerView;
	public ArrayList<String> items;
	public RelativeLayout relativeLayout;
    public CategoryAdapter adapter;
    public StoriesDatabase database;
    public Context context;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
					Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment, container,false);
		// Lets the fragment add items to the host's options menu.
		setHasOptionsMenu(true);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        context = getContext();
		relativeLayout = view.findViewById(R.id.relativelayout);
		relativeLayout.setBackgroundResource(R.drawable.bg);
		recyclerView = view.findViewById(R.id.rv);
		// The context is captured first because the database helper needs it.
		database = new StoriesDatabase(context);

		items = database.getStoryTitles();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that item changes do not resize it, so it can skip a relayout.
        recyclerView.setHasFixedSize(true);

		adapter = new CategoryAdapter(getContext(), items);
		recyclerView.setAdapter(adapter);

	}

}
