package unnamed;

public interface FragmentAttachListener {
    /**
     * Receives the attached fragment, of type androidx.fragment.app.n.
     */
    void onAttach(androidx.fragment.app.n fragment);
}
