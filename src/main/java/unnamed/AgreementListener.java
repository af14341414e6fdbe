package unnamed;

/**
 * Receives the user's agree or decline decision.
 */
public interface AgreementListener {

	void onAgree();

	void onDecline();
}
