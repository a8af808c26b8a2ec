/*
 * Holds CAM16 viewing-condition factors and builds one shared DEFAULT set in the static
 * initializer from ApiCallRunner's white point, RGB matrix and background luminance. The
 * initializer runs the model's steps in order: white point into RGB, degree of adaptation and
 * per-channel multipliers, the luminance adaptation F_L, the background factors, and finally the
 * white point's achromatic response. It then passes all of them to the constructor. Callers read
 * only the public final fields, which are set once.
 */
package unnamed;

public final class CamViewingEnvironment {

    public static final CamViewingEnvironment DEFAULT;

    public final float aw;

    public final float c;

    public final float fl;

    public final float n;

    public final float nbb;

    public final float nc;

    public final float ncb;

    public final float fourthRootFl;

    public final float[] rgbD;

    public final float z;

    static {
        float[] noon = ApiCallRunner.WHITE_POINT;
        // The adapting luminance used by every later step is the background luminance, scaled by
        // this constant and divided by 100.
        float dynamicLuminance = (float) (ApiCallRunner.backgroundLuminance() * 63.66197723675813 / 100d);

        // White point multiplied by the RGB conversion matrix.
        float pxr = noon[0] * ApiCallRunner.RGB_MATRIX[0][0]
                + noon[1] * ApiCallRunner.RGB_MATRIX[0][1]
                + noon[2] * ApiCallRunner.RGB_MATRIX[0][2];
        float pyr = noon[0] * ApiCallRunner.RGB_MATRIX[1][0]
                + noon[1] * ApiCallRunner.RGB_MATRIX[1][1]
                + noon[2] * ApiCallRunner.RGB_MATRIX[1][2];
        float pzr = noon[0] * ApiCallRunner.RGB_MATRIX[2][0]
                + noon[1] * ApiCallRunner.RGB_MATRIX[2][1]
                + noon[2] * ApiCallRunner.RGB_MATRIX[2][2];

        // f and d0 give the raw degree of adaptation D from the adapting luminance. For a
        // luminance of 0, exp(-42/92) is about 0.633, so d0 is about 1 - 0.176 = 0.824.
        float exponentialFactor = -(dynamicLuminance + 42f) / 92f;
        float f = (float) Math.exp(exponentialFactor);
        float d0 = 1f - (1.00f / 3.6f) * f;

        // Degree of adaptation, clamped to [0, 1], and the R, G, B multipliers derived from it.
        float d = d0;
        if (d0 > 1.0) {
            d = 1.0f;
        } else if (d0 < 0.0) {
            d = 0.0f;
        }
        // Each multiplier blends full adaptation (100 divided by the white point's channel) with
        // no adaptation (1), weighted by D. For D = 1 and a channel value of 95 the multiplier is
        // about 1.053; for D = 0 it is exactly 1.
        float dr = 100.0f / pxr * d + 1.0f - d;
        float dg = 100.0f / pyr * d + 1.0f - d;
        float db = 100.0f / pzr * d + 1.0f - d;

        // Luminance-level adaptation factor:
        // "F_L" in CAM16.
        float k1 = 1.0f / (5.0f * dynamicLuminance + 1f);
        // k2 and then k4 build k1 to the fourth power. 1 - k4 weights the cube-root term of F_L,
        // so a small k4 (bright conditions) leans on that term.
        float k2 = k1 * k1;
        float k4 = k2 * k1 * k1;
        float k4F = 1.0f - k4;
        float flf = k4 * dynamicLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * dynamicLuminance);

        // "N" in CAM16: background luminance relative to the white point.
        float n = ApiCallRunner.backgroundLuminance() / noon[1];

        // Intermediate for other factors.
        float z = 1.48f + (float) Math.sqrt(n);

        // Background induction factor "N_bb".
        float nbbf = 0.725f / (float) Math.pow(n, 0.2);

        // "N_cb" equals "N_bb".
        float ncbf = nbbf;
        // This array is passed straight to the constructor, which keeps the same reference as
        // rgbD.
        float[] vrgbD = new float[]{dr, dg, db};

        // Adapted coordinates.
        // Red:
        float pxp =
                (float)
                        Math.pow(vrgbD[0] * flf * pxr / 100.0, 0.42);
        // green:
        float pyp =
                (float)
                        Math.pow(vrgbD[1] * flf * pyr / 100.0, 0.42);
        // blue:
        float pzp =
                (float)
                        Math.pow(vrgbD[2] * flf * pzr / 100.0, 0.42);
        // Each adapted channel x is compressed by 400 * x / (x + 27.13), which approaches 400 as x
        // grows. For example, x = 27.13 gives 200.
        float[] ap = {
                400.0f * pxp / (pxp + 27.13f),
                400.0f * pyp / (pyp + 27.13f),
                400.0f * pzp / (pzp + 27.13f)
        };

        // Achromatic response to the white point, "A_w" in CAM16.
        float aw = (2.0f * ap[0] + ap[1] + 0.05f * ap[2]) * nbbf;

        // c is fixed at 0.69 and nc at 1.0. The fourth root of F_L is computed here because the
        // constructor only stores what it is given.
        DEFAULT =
                new CamViewingEnvironment(
                        n,
                        aw,
                        nbbf,
                        ncbf,
                        0.69f,
                        1.0f,
                        vrgbD,
                        flf,
                        (float) Math.pow(flf, 0.25),
                        z);

    }

    /**
     * Every argument is assigned as given, with no checks or derived values.
     */
    public CamViewingEnvironment(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgb, float fl, float fl4,
                             float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgb;
        this.fl = fl;
        this.fourthRootFl = fl4;
        this.z = z;

    }

}
