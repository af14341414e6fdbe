/*
 * Progress fragment base that holds a presenter listener injected from outside through
 * setPresenter.
 */
package unnamed;

public abstract class BasePresenterFragment extends BaseProgressFragment {
    public OnSelectionActionListener presenter;

    public final void setPresenter(OnSelectionActionListener presenter) {
        this.presenter = presenter;
    }
}
