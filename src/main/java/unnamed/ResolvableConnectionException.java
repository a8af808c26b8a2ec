package unnamed;

public final class ResolvableConnectionException extends Exception {
	public final ConnectionOutcome connectionResult;

	/**
	 * A null result throws NullPointerException while the condition is built, before the message
	 * check runs.
	 */
	public ResolvableConnectionException(ConnectionOutcome connectionResult) {
		// A resolution needs a non-zero status code and a resolution to start.
		Checks.checkArgumentWithMessage("ResolvableConnectionException can only be created with a connection " +
		                                               "result containing a resolution.",
		                                       connectionResult.statusCode != 0 && connectionResult.resolution != null);
		this.connectionResult = connectionResult;
	}
}
