// Stand-in for Google Fit's FitnessOptions (com.google.android.gms.fitness): the sign-in extension
// naming the Fit data types and access the app asks for, as OAuth scopes.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;
    private final List<Scope> mScopes = new ArrayList<>();

    private FitnessOptions(Set<String> scopes) {
        for (String scope : scopes) mScopes.add(new Scope(scope));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : mScopes) scopes.add(scope.getScopeUri());
        bundle.putStringArrayList("scopes", scopes);
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(mScopes);
    }

    public static final class Builder {
        private final Set<String> mScopes = new LinkedHashSet<>();

        public Builder addDataType(DataType type, int access) {
            mScopes.add("https://www.googleapis.com/auth/fitness." + type.getScopeArea()
                    + (access == ACCESS_WRITE ? ".write" : ".read"));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(mScopes);
        }
    }
}
