/*
 * Holds an artifact's coordinates and related data in eight public fields, and supports Java
 * serialization. equals compares all eight fields in declaration order, stopping at the first
 * mismatch. hashCode mixes the same eight fields with a multiplier of 31. toString prints a
 * space-separated line of four of the string fields. The four-argument constructor fills the
 * fields from its arguments, and bits of a mask choose which string fields get an empty string
 * instead.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

@Serializable2
public final class ArtifactInfo implements Serializable {
    public static final PropertySerializerHolder Companion = new PropertySerializerHolder();
    /**
     * One slot per field in declaration order. Positions 2, 6 and 7 match dependencies, exclusions
     * and tags, the three List fields, and are built lazily; the rest are null. PUBLICATION mode
     * lets racing threads compute a value, but only one result is kept.
     */
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider3((byte) 17)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider3((byte) 18)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider3((byte) 19))};

    public String groupId;

    public String version;

    public List dependencies;

    public String scope;

    public String classifier;

    public StructuredFormatting repository;

    public List exclusions;

    public List tags;

    /**
     * Each field is compared with ComposeParcelUtils.nullSafeEquals, so the lists are compared
     * through their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtifactInfo)) {
            return false;
        }
        ArtifactInfo artifact = (ArtifactInfo) other;
        if (!ComposeParcelUtils.nullSafeEquals(this.groupId, artifact.groupId)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.version, artifact.version)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.dependencies, artifact.dependencies)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.scope, artifact.scope)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.classifier, artifact.classifier)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.repository, artifact.repository)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.exclusions, artifact.exclusions)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.tags, artifact.tags)) {
            return false;
        }
        return true;
    }

    public final String getGroupId() {
        return groupId;
    }

    /**
     * Standard 31-based fold in field order: groupId, version, dependencies, scope, classifier,
     * repository, exclusions, tags.
     */
    @Override
    public final int hashCode() {
        int result = this.groupId.hashCode();
        int result2 = ((((result * 31) + this.version.hashCode()) * 31) + this.dependencies.hashCode()) * 31;
        String str = this.scope;
        String str2 = this.classifier;
        StructuredFormatting structuredFormatting = this.repository;
        // repository is the only field given a null fallback here: it adds 0 when null. Every
        // other field is dereferenced directly.
        return ((((((((result2 + str.hashCode()) * 31) + str2.hashCode()) * 31) + (structuredFormatting == null ? 0 : structuredFormatting.hashCode())) * 31) + this.exclusions.hashCode()) * 31) + this.tags.hashCode();
    }

    public final String getScope() {
        return scope;
    }

    /**
     * The order is groupId, classifier, version, scope, which differs from the field order.
     */
    @Override
    public final String toString() {
        return CollectionOps.joinToString(CollectionUtils3.listOf(new String[]{this.groupId, this.classifier, this.version, this.scope}), " ", null, null, null, 62);
    }

    public final String getClassifier() {
        return classifier;
    }

    /**
     * Leaves every field null.
     */
    public ArtifactInfo() {
    }

    /**
     * Bits of i pick fields that get an empty string instead of an argument: 1 for groupId, 8 for
     * scope, 16 for classifier. For example, i = 9 empties groupId and scope, and sets classifier
     * to mavenClassifier.
     */
    public ArtifactInfo(int i, String packaging, String type, String mavenClassifier) {
        if ((i & 1) != 0) {
            this.groupId = "";
        } else {
            // getClass throws NullPointerException if packaging is null, so a null groupId is
            // rejected only when bit 1 is clear.
            packaging.getClass();
            this.groupId = packaging;
        }
        // version, dependencies, repository, exclusions and tags do not depend on the arguments.
        // The three list fields share the single EmptyList instance.
        this.version = "";
        EmptyList emptyList = EmptyList.INSTANCE;
        this.dependencies = emptyList;
        if ((i & 8) != 0) {
            this.scope = "";
        } else {
            this.scope = type;
        }
        if ((i & 16) != 0) {
            this.classifier = "";
        } else {
            this.classifier = mavenClassifier;
        }
        this.repository = null;
        this.exclusions = emptyList;
        this.tags = emptyList;
    }
}
