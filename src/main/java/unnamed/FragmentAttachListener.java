package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {
    /**
     * Receives the attached fragment.
     */
    void onAttach(Fragment fragment);
}
