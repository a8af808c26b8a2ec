/*
 * Turns speed-test results into a score from 0.0 to 10.0 by mapping download speed, ping and
 * jitter through fixed piecewise curves and summing weighted parts. Each curve is a list of (x,
 * value) pairs with ascending x, read by interpolate. findTier separately chooses a tier from a
 * speed using each tier's threshold.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;

public abstract class RiskScorer
{
	public static final List primaryCurve;
	public static final List secondaryCurve;
	public static final List tertiaryCurve;

	static {
		// Rises with download speed, from 0 at 0 to 1 at 50 and above.
		final Pair[] trackIndexPairArray = new Pair[6];
		trackIndexPairArray[0] = new Pair(0.0, 0.0);
		trackIndexPairArray[1] = new Pair(3.0, 0.15);
		trackIndexPairArray[2] = new Pair(5.0, 0.3);
		trackIndexPairArray[3] = new Pair(10.0, 0.55);
		trackIndexPairArray[4] = new Pair(25.0, 0.85);
		trackIndexPairArray[5] = new Pair(50.0, 1.0);
		primaryCurve = s83.y0(trackIndexPairArray);

		// Falls as ping grows: full value up to 20, zero from 400.
		final Pair[] trackIndexPairArray2 = new Pair[5];
		trackIndexPairArray2[0] = new Pair(20.0, 1.0);
		trackIndexPairArray2[1] = new Pair(50.0, 0.8);
		trackIndexPairArray2[2] = new Pair(100.0, 0.5);
		trackIndexPairArray2[3] = new Pair(200.0, 0.2);
		trackIndexPairArray2[4] = new Pair(400.0, 0.0);
		secondaryCurve = s83.y0(trackIndexPairArray2);

		// Falls as jitter grows: full value up to 5, zero from 60.
		final Pair[] trackIndexPairArray3 = new Pair[4];
		trackIndexPairArray3[0] = new Pair(5.0, 1.0);
		trackIndexPairArray3[1] = new Pair(15.0, 0.7);
		trackIndexPairArray3[2] = new Pair(30.0, 0.4);
		trackIndexPairArray3[3] = new Pair(60.0, 0.0);
		tertiaryCurve = s83.y0(trackIndexPairArray3);
	}

	// Piecewise-linear lookup; values outside the curve are clamped to its end points.
	public static double interpolate(double speed, List speedRiskCurve) {
		if (speed <= ((Number)((Pair)ph0.c1(speedRiskCurve)).getFirst()).doubleValue())
			return ((Number)((Pair)ph0.c1(speedRiskCurve)).getSecond()).doubleValue();
		int i = 1;
		// Finds the first point whose x is at least speed and blends it with the point before it.
		for (int size = speedRiskCurve.size(); i < size; i++) {
			Pair trackIndexPair = (Pair)speedRiskCurve.get(i);
			double x1 = ((Number)trackIndexPair.getFirst()).doubleValue();
			double y1 = ((Number)trackIndexPair.getSecond()).doubleValue();
			if (speed <= x1) {
				Pair trackIndexPair2 = (Pair)speedRiskCurve.get(i - 1);
				double x0 = ((Number)trackIndexPair2.getFirst()).doubleValue();
				double y0 = ((Number)trackIndexPair2.getSecond()).doubleValue();
				// Example: speed 7.5 on primaryCurve lies between (5, 0.3) and (10, 0.55), giving
				// 2.5 × 0.25 / 5 + 0.3 = 0.425.
				return (speed - x0) * (y1 - y0) / (x1 - x0) + y0;
			}
		}
		return ((Number)((Pair)ph0.i1(speedRiskCurve)).getSecond()).doubleValue();
	}

	// Returns the highest tier whose threshold, with a 1.5x margin, is reached.
	public static Tier findTier(double netSpeed) {
		zj1 tiers = Tier.tiers;
		v0 iterator = new v0(tiers, tiers.b());
		while (iterator.hasPrevious()) {
			Tier tier = (Tier)iterator.previous();
			// With a threshold of 10, netSpeed must reach at least 15; null means no tier
			// qualifies.
			if (netSpeed >= tier.threshold * 1.5) {
				return tier;
			}
		}
		return null;
	}

	public static Double computeScore(SpeedTestState state) {
		Boolean enabled = state.internetReachable;
		// An explicit false scores 0.0 whatever was measured; null continues but earns nothing for
		// reachability.
		if (nm2.i(enabled, Boolean.FALSE)) {
			return 0.0;
		}
		final Double download = state.downloadMbps;
		// Without a download figure no score can be formed, so null is returned.
		if (download == null) {
			return null;
		}
		double download2 = interpolate(download, RiskScorer.primaryCurve);
		double weightedScore = download2 * 0.6;
		Number upload = state.pingMs;
		double n;
		if (upload != null) {
			// Ping is truncated to a whole number before lookup; weights are 0.6 download, 0.2
			// ping, 0.1 jitter and 0.1 reachability, summing to 1.
			double upload2 = interpolate(upload.longValue(), RiskScorer.secondaryCurve);
			n = upload2;
		}
		else {
			// A missing ping counts as a neutral 0.5; missing jitter is handled the same way
			// below.
			n = 0.5;
		}
		double weightedScore2 = weightedScore + n * 0.2;
		Number ping = state.jitterMs;
		double weightedScore3 = weightedScore2 + ((ping != null) ? interpolate(ping.longValue(), RiskScorer.tertiaryCurve) : 0.5) * 0.1;
		// Only an explicit true adds the reachability share.
		double weightedScore4 = weightedScore3 + ((nm2.i(enabled, Boolean.TRUE) ? 1.0 : 0.0) * 0.1);
		// Truncates to hundredths and then divides by 10, so a sum of 0.587 gives 58 and a score
		// of 5.8.
		int n2 = (int)(weightedScore4 * 100.0);
		return n2 / 10.0;
	}
}
