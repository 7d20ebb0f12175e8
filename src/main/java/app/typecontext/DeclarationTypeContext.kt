/*
 * Like ClassTypeContext but keyed by a public DeclarationDescriptor; the TypeResolver may be null,
 * and toString shows only the descriptor.
 */
package app.typecontext

import app.descriptors.DeclarationDescriptor
import app.resolve.TypeResolver
import app.types.KotlinType

class DeclarationTypeContext(
    val declarationDescriptor: DeclarationDescriptor,
    receiverType: KotlinType,
    typeResolver: TypeResolver?,
    typeConstructor: TypeConstructor?
) : TypeContext(receiverType, typeConstructor), TypeResolverProvider {
    override val typeResolver: TypeResolver? = typeResolver

    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }
}
