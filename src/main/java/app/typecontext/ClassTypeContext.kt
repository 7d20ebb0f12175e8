/*
 * A TypeContext for a class: it passes the receiver type and constructor up to TypeContext,
 * exposes an optional TypeResolver, and prints the type together with the class descriptor.
 */
package app.typecontext

import app.descriptors.ClassDescriptor
import app.resolve.TypeResolver
import app.types.KotlinType

class ClassTypeContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    typeResolver: TypeResolver?,
    typeConstructor: TypeConstructor?
) : TypeContext(receiverType, typeConstructor), TypeResolverProvider {
    override val typeResolver: TypeResolver? = typeResolver

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
