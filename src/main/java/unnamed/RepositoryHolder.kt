package unnamed

/**
 * What the view-model factory cases read the graph through (ProviderEpgTask case 18): the holder
 * of the application's graph.
 */
class RepositoryHolder(@JvmField val graphHolder: GraphHolder)

class GraphHolder(@JvmField val graph: AppGraph)
