// Stand-in for androidx.constraintlayout.core's ArrayRow (R8-renamed copy), compile-only.
package app.layout;

public abstract class Row {
    public abstract void updateFromNode(Solver solver, LayoutNode node, boolean removeFromDefinition);

    public abstract void updateFromRow(Solver solver, Row definition, boolean removeFromDefinition);
}
