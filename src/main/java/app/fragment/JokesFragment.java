/*
 * Fills a vertical RecyclerView with the jokes string-array resource, shown through
 * CategoryAdapter on a bg-backed layout that the other list fragments here also use.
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

public class JokesFragment extends Fragment {

	public RecyclerView recyclerView;
	public ArrayList<String> items;
	public RelativeLayout relativeLayout;
	public CategoryAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment, container,false);
		// Opts the fragment into contributing to the options menu.
		setHasOptionsMenu(true);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList
		// the adapter can hold as a normal, resizable list.
		String[] currentItems = getResources().getStringArray(R.array.jokes);
		List<String> last = Arrays.asList(currentItems);
		items = new ArrayList<>(last);
		relativeLayout = view.findViewById(R.id.relativelayout);
		relativeLayout.setBackgroundResource(R.drawable.bg);
		recyclerView = view.findViewById(R.id.rv);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// With a fixed size, content changes do not trigger a full relayout of the RecyclerView.
		recyclerView.setHasFixedSize(true);
		adapter = new CategoryAdapter(getContext(), items);
		recyclerView.setAdapter(adapter);

	}

}
