package unnamed;

/**
 * Receives the user's agree or decline decision.
 */
public interface AgreementListener {

	void onAgree();

	void onDecline();

	/**
	 * Asks the user to accept the agreement; CallbackActionTask calls it for error -26.
	 */
	void showAgreementDialog();
}
