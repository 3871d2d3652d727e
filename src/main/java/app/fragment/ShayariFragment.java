/*
 * Lists the shayari string-array resource in a vertical RecyclerView through CategoryAdapter, on
 * the shared fragment layout with a bg background. Views are looked up in onViewCreated, after
 * inflation.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvivan.latesthindistatus.R;

import app.status.list.CategoryAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShayariFragment extends Fragment {

	public RecyclerView recyclerView;
	public ArrayList<String> items;
	public RelativeLayout relativeLayout;
	public CategoryAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment, container,false);
        // Marks the fragment as adding entries to the options menu.
        setHasOptionsMenu(true);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		String[] currentItems = getResources().getStringArray(R.array.shayari);
		// Arrays.asList wraps the array at a fixed size; copying it into an ArrayList gives the
		// adapter a list that can grow or shrink.
		List<String> last = Arrays.asList(currentItems);
		items = new ArrayList<>(last);
		relativeLayout = view.findViewById(R.id.relativelayout);
		relativeLayout.setBackgroundResource(R.drawable.bg);
		recyclerView = view.findViewById(R.id.rv);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// Declares that item changes never change the RecyclerView's dimensions, which lets it
		// avoid relayouts.
		recyclerView.setHasFixedSize(true);
		adapter = new CategoryAdapter(getContext(), items);
		recyclerView.setAdapter(adapter);

	}

	
	
	

}
