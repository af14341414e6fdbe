/*
 * Callbacks that show a detail or a step by index, or hide the view.
 */
package unnamed;

public interface CampaignViewCallbacks {
    void showDetail(int i);

    void showStep(int i);

    void hideView();
}
