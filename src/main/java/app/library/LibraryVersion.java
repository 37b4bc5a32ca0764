/*
 * Immutable value pairing a library name with its version, both required to be non-null. Equality
 * is by value against any LibraryInfo, and the hash mixes both fields so equal values hash the
 * same.
 */
package app.library;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {

    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Null arguments fail here with a NullPointerException carrying this message, so the
        // getters can promise non-null results.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryInfo) {
            LibraryInfo libraryInfo = (LibraryInfo) obj;
            // Comparing through the getters lets another LibraryInfo type with the same name and
            // version count as equal.
            return this.libraryName.equals(libraryInfo.getLibraryName()) && this.version.equals(libraryInfo.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For name "a" (hash 97) and version "b" (hash 98): 97 ^ 1000003 = 999970, multiplying by
        // 1000003 wraps in int to -754380058, and xor 98 gives -754380156.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        builder.append(this.version);
        builder.append("}");
        return builder.toString();
    }
}
