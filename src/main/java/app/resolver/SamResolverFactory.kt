/*
 * Implements SamResolver, keeping the given resolvers and a cache taken from storageManager.a().
 */
package app.resolver

import q7.n_2

class SamResolverFactory(
  storageManager: n_2,
  samWithReceiverResolvers: Iterable<SamResolver>
) : SamResolver {
  private val resolvers: Iterable<SamResolver> = samWithReceiverResolvers
  private val resolverCache = storageManager.a()
}
