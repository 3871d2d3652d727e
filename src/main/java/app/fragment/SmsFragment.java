/*
 * Shows the sms string-array resource as a vertical list through CategoryAdapter, on the same
 * layout and bg background that the other list fragments use.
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

public class SmsFragment extends Fragment {
	
	public RecyclerView recyclerView;
	public ArrayList<String> items;
	public RelativeLayout relativeLayout;
	public CategoryAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
					Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment, container,false);
		// Enables this fragment's contributions to the options menu.
		setHasOptionsMenu(true);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		String[] currentItems = getResources().getStringArray(R.array.sms);
		// The fixed-size Arrays.asList view is copied so the adapter holds an independent,
		// resizable ArrayList in resource order.
		List<String> last = Arrays.asList(currentItems);
		items = new ArrayList<>(last);
		relativeLayout = view.findViewById(R.id.relativelayout);
		relativeLayout.setBackgroundResource(R.drawable.bg);
		recyclerView = view.findViewById(R.id.rv);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		// A fixed-size RecyclerView does not remeasure itself when adapter contents change.
		recyclerView.setHasFixedSize(true);
		adapter = new CategoryAdapter(getContext(), items);
		recyclerView.setAdapter(adapter);

	}

	
	
	

}
