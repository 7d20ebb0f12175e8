/*
 * Wraps a ClassDescriptor as a TypeConstructor whose type is the descriptor's default type. Two
 * constructors are equal exactly when both are ClassTypeConstructor instances with equal
 * descriptors, and hashCode uses the same descriptor, so hash-based collections stay consistent
 * with equals.
 */
package app.typecontext

import app.descriptors.ClassDescriptor
import app.types.DefaultTypeMarker

open class ClassTypeConstructor(final override val classDescriptor: ClassDescriptor, root: ClassTypeConstructor?) : TypeConstructor,
    ClassDescriptorProvider {

    private val root = if (root == null) this
    else root

    private val declaredDescriptor = classDescriptor

    override fun getType(): DefaultTypeMarker {
        return classDescriptor.defaultType
    }

    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassTypeConstructor)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${getType()}}"
    }

}
