/*
 * Holds one generated resource ID constant, assigned in the static initializer.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner;

    static {
        view_tree_lifecycle_owner = 2131363417;
    }
}
