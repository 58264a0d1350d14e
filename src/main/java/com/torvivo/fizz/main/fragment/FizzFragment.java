/*
 * Builds its list once the view exists. It queries FizzTable's content uri for the invite_code
 * column alone, sorted by the "sort" column, copies each value into a list, and shows the list in
 * a simple one-line ArrayAdapter. The query runs on the calling thread.
 */
package com.torvivo.fizz.main.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ListFragment;

import go.FizzContract;

import java.util.ArrayList;

/**
 * The native "my fizz" screen part that VFMyFizz's "create" command adds into a FizzView. It lists
 * the invite code of each fizz FizzProvider keeps, in the table's sort order.
 */
public class FizzFragment extends ListFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<String> inviteCodes = new ArrayList<>();
        // Try-with-resources closes the cursor even if reading a row throws.
        try (Cursor c = requireContext().getContentResolver().query(FizzContract.FizzTable.CONTENT_URI,
                new String[]{"invite_code"}, null, null, "sort")) {
            while (c.moveToNext()) inviteCodes.add(c.getString(0));
        }
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, inviteCodes));
    }
}
