/*
 * Lists the quotes string-array resource in a vertical RecyclerView through CategoryAdapter, using
 * the same fragment layout and bg background as the jokes, shayari and SMS lists.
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

public class QuotesFragment extends Fragment {

	public RecyclerView recyclerView;
	public ArrayList<String> items;
	public RelativeLayout relativeLayout;
	public CategoryAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment, container,false);
        // Registers the fragment as a contributor to the options menu.
        setHasOptionsMenu(true);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		String[] currentItems = getResources().getStringArray(R.array.quotes);
		// The fixed-size list from Arrays.asList is copied into an ArrayList so the adapter
		// receives a resizable list of the same strings in resource order.
		List<String> last = Arrays.asList(currentItems);
		items = new ArrayList<>(last);
		relativeLayout = view.findViewById(R.id.relativelayout);
		relativeLayout.setBackgroundResource(R.drawable.bg);
		recyclerView = view.findViewById(R.id.rv);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// The RecyclerView's own size stays constant as items change, so adapter updates skip a
		// full layout pass.
		recyclerView.setHasFixedSize(true);
		adapter = new CategoryAdapter(getContext(), items);
		recyclerView.setAdapter(adapter);

	}


}
