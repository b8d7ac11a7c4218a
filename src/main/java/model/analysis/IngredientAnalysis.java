/*
 * Immutable, serializable value that pairs an ingredient name with its vegan and vegetarian
 * status. Equality and hashing cover all three fields, and the name may be null.
 */
package model.analysis;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class IngredientAnalysis implements Serializable
{
    public final String ingredientName;
    public final IngredientStatus veganStatus;
    public final VegetarianStatus vegetarianStatus;

    public IngredientAnalysis(String ingredientName, IngredientStatus veganStatus, VegetarianStatus vegetarianStatus)
    {
        this.ingredientName = ingredientName;
        this.veganStatus = veganStatus;
        this.vegetarianStatus = vegetarianStatus;
    }

    /**
     * The name is compared with Intrinsics.areEqual, so two null names count as equal; the
     * statuses are compared by reference.
     */
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof IngredientAnalysis)) {
            return false;
        }
        IngredientAnalysis that = (IngredientAnalysis) other;
        if(!Intrinsics.areEqual(this.ingredientName, that.ingredientName)) {
            return false;
        }
        if(this.veganStatus != that.veganStatus) {
            return false;
        }
        return this.vegetarianStatus == that.vegetarianStatus;
    }

    public final int hashCode() {
        String name = this.ingredientName;
        // Computes (nameHash * 31 + veganHash) * 31 + vegetarianHash with a null name counted as
        // 0; for example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.vegetarianStatus.hashCode() + ((this.veganStatus.hashCode() + ((name == null ? 0 : name.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "VeggieIngredientAnalysis(ingredientName=" + this.ingredientName + ", veganStatus=" + this.veganStatus + ", vegetarianStatus=" + this.vegetarianStatus + ")";
    }
}
