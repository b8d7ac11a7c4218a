// Stand-in for constraintlayout-core's SolverVariable (R8-renamed copy).
package solver;

public class StrengthVariable {
    public final float[] strengths = new float[9];
}
