/*
 * Fragment that inflates the contact list layout and gives its list a vertical linear layout
 * manager. It then starts a contact load task whose callback holds this fragment, and it keeps the
 * inflated root view in a field before returning it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.invoicegenerator.R;
import androidx.databinding.DataBindingUtil;
import com.pelvelin.invoicegenerator.databinding.FragmentContactListBinding;

public class ContactListFragment extends Fragment {

    public View rootView;
    public FragmentContactListBinding binding;
    public ContactListFragment fragment;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_contact_list, viewGroup, false);
        getActivity();
        this.binding.contactListFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.fragment = this;
        FragmentActivity activity = getActivity();
        ContactLoadCallback callback = new ContactLoadCallback(this);
        ContactLoadTask task = new ContactLoadTask();
        // The task gets the hosting activity and the callback through fields, not constructor
        // arguments, so both must be set before execute() is called.
        task.activity = activity;
        task.callback = callback;
        // The load is started before the root view is returned. Loaded contacts reach this
        // fragment only through the callback built above.
        task.execute(new Void[0]);
        View root = this.binding.getRoot();
        this.rootView = root;
        return root;
    }

}
