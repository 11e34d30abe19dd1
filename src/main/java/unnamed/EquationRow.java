/*
 * Holds one linear row, printed by toString as "variable = constant + terms", with the terms kept
 * in a RowVariables store. The builder methods add terms and set the constant, and
 * findPivotCandidate picks an entering term. setPivot moves a variable to the left side and
 * rescales the row, and the substitute methods fold known values or other rows into it. Once
 * substitution leaves no terms, the row and the LinearSystem it is given are both flagged
 * finished.
 */
package unnamed;

import java.util.ArrayList;

public class EquationRow implements LinearSystem.Row {
    /**
     * Left-hand variable; it is null until setPivot assigns one, and toString prints it as 0 when
     * absent.
     */
    public SolverVariable variable = null;
    public float constant = 0;
    public RowVariables variables;
    public final ArrayList<SolverVariable> variableList = new ArrayList<>();
    public boolean done = false;

    public EquationRow(SolverCache cache) {
        variables = new LinkedRowVariables(this, cache);
    }

    @Override
    public SolverVariable findPivot(boolean[] excluded) {
        return findPivotCandidate(excluded, null);
    }

    public final void addSingleBound(LinearSystem system, int rowIndex) {
        variables.addToCoefficient(system.getVariable(rowIndex), 1);
        variables.addToCoefficient(system.getVariable(rowIndex), -1);
    }

    /**
     * Adds -a + b + c, or all signs flipped when rowIndex is negative, and sets the constant to
     * |rowIndex| when that is nonzero. For example, (a, b, c, -3) sets the constant to 3 and adds
     * +1 to a and -1 to b and c. The amounts add to existing coefficients rather than replacing
     * them.
     */
    public final void addSum(SolverVariable a, SolverVariable b, SolverVariable c, int rowIndex) {
        boolean negated = false;
        if (rowIndex != 0) {
            if (rowIndex < 0) {
                rowIndex = (rowIndex * -1);
                negated = true;
            }
            this.constant = rowIndex;
        }
        if (!negated) {
            this.variables.addToCoefficient(a, -1);
            this.variables.addToCoefficient(b, 1);
            this.variables.addToCoefficient(c, 1);
        } else {
            this.variables.addToCoefficient(a, 1);
            this.variables.addToCoefficient(b, -1);
            this.variables.addToCoefficient(c, -1);
        }
    }

    /**
     * Handles the constant as addSum does, but the terms are -a + b - c, with every sign flipped
     * for a negative rowIndex.
     */
    public final void addDifference(SolverVariable a, SolverVariable b, SolverVariable c, int rowIndex) {
        boolean negated = false;
        if (rowIndex != 0) {
            if (rowIndex < 0) {
                rowIndex = (rowIndex * -1);
                negated = true;
            }
            this.constant = rowIndex;
        }
        if (!negated) {
            this.variables.addToCoefficient(a, -1);
            this.variables.addToCoefficient(b, 1);
            this.variables.addToCoefficient(c, -1);
        } else {
            this.variables.addToCoefficient(a, 1);
            this.variables.addToCoefficient(b, -1);
            this.variables.addToCoefficient(c, 1);
        }
    }

    public boolean isEmpty() {
        return variable == null && constant == 0 && variables.size() == 0;
    }

    /**
     * Returns the SLACK or ERROR variable with the most negative coefficient, skipping candidate
     * and any id marked in excluded. With -2, -5 and -1 it picks the -5 term, and a tie keeps the
     * earliest. It returns null when nothing qualifies.
     */
    public final SolverVariable findPivotCandidate(boolean[] excluded, SolverVariable candidate) {
        SolverVariable feasible = null;
        float acceptedValue = 0;
        int numVars = variables.size();
        for (int i = 0; i < numVars; i++) {
            float currentCoefficient = variables.getCoefficient(i);
            if (currentCoefficient < 0) {
                SolverVariable current = variables.getVariable(i);
                if ((excluded == null || !excluded[current.id])
                        && current != candidate) {
                    final SolverVariable.Type type = current.type;
                    final boolean accept =
                            (type == SolverVariable.Type.SLACK || type == SolverVariable.Type.ERROR);
                    if (accept && currentCoefficient < acceptedValue) {
                        acceptedValue = currentCoefficient;
                        feasible = current;
                    }
                }
            }
        }

        return feasible;
    }

    /**
     * Any previous variable goes back into the terms at -1 and its rowIndex is reset to -1. Then
     * v's negated coefficient divides the constant and is passed to scale. For example, a constant
     * of 6 with v at -2 becomes 3, and v at -1 returns early.
     */
    public final void setPivot(SolverVariable v) {
        if (variable != null) {
            variables.addToCoefficient(variable, -1);
            variable.rowIndex = -1;
            variable = null;
        }

        final float pivotCoefficient =
                variables.removeVariable(v, true) * -1;
        variable = v;
        if (pivotCoefficient == 1) {
            return;
        }
        constant /= pivotCoefficient;
        variables.scale(pivotCoefficient);
    }

    /**
     * Only restricted variables are folded in: coefficient times computedValue moves into the
     * constant, so 2 and 5 add 10. The term is then dropped, and this row is optionally registered
     * as the variable's client.
     */
    public final void substituteVariable(LinearSystem system, SolverVariable variable, boolean repairClientEquations) {
        if (variable.restricted) {
            float amount = variables.getCoefficientOf(variable);
            constant += amount * variable.computedValue;
            variables.removeVariable(variable, repairClientEquations);
            if (repairClientEquations) {
                variable.addClientEquation(this);
            }
            if (variables.size() == 0) {
                done = true;
                system.finished = true;
            }
        }
    }

    /**
     * addRow merges pivotRow's terms and returns the factor that also carries pivotRow's constant
     * over. With repairClientEquations set, pivotRow.variable must be non-null.
     */
    public void substituteRow(LinearSystem system, EquationRow pivotRow, boolean repairClientEquations) {
        float pivotAmount = variables.addRow(pivotRow, repairClientEquations);

        constant += pivotRow.constant * pivotAmount;
        if (repairClientEquations) {
            pivotRow.variable.addClientEquation(this);
        }

        // A row without its own variable is never flagged done here.
        if (variable != null && variables.size() == 0) {
            done = true;
            system.finished = true;
        }
    }

    @Override
    public String toString() {
        // Null and zero terms are skipped, and a coefficient of 1 prints as the bare name. For
        // example, x with constant 3 and terms -1 y and 2 z gives "x = 3.0 - y + 2.0 z", and an
        // empty row gives "0 = 0.0".
        String s = variable == null ? "0" : "" + variable;

        s += " = ";
        boolean addedVariable = false;
        if (constant != 0) {
            s += constant;
            addedVariable = true;
        }
        int count = variables.size();
        for (int i = 0; i < count; i++) {
            SolverVariable v = variables.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = variables.getCoefficient(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();

            if (!addedVariable) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                s += name;
            } else {
                s += "" + amount + " " + name;
            }

            addedVariable = true;
        }

        if (!addedVariable) {
            s += "0.0";
        }

        return s;
    }

    public interface RowVariables {
        SolverVariable getVariable(int index);

        void invalidate();

        // Returns the number of variables in this row
        int size();

        void clear();

        // Returns the coefficient of the nth variable in this row (used to iterate
        // through).
        float getCoefficient(int index);

        void scale(float coefficient);

        // Whether the variable is in this row
        boolean contains(SolverVariable variable);

        float addRow(EquationRow row, boolean removeFromDefinition);

        float getCoefficientOf(SolverVariable v);

        void put(SolverVariable solverVariable, float value, boolean removeFromDefinition);

        float removeVariable(SolverVariable solverVariable, boolean removeFromDefinition);

        void addToCoefficient(SolverVariable solverVariable, float amount);
    }

    /**
     * Leaves variables null, so it must be assigned before any method that reads the terms.
     */
    public EquationRow() {

    }
}
