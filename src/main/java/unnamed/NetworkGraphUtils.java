/*
 * Static helpers that call successors_2 or predecessors_2 on a Guava Network for the given node.
 */
package unnamed;

import com.google.common.graph.Network;

public final class NetworkGraphUtils<N, E> {

    public static Iterable successors(Network network, Object node) {
        return network.successors_2(node);
    }

    public static Iterable predecessors(Network network, Object node) {
        return network.predecessors_2(node);
    }

}
