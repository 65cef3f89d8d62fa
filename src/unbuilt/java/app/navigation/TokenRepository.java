/*
 * Declares lookups over token nodes: children, attach checks by kind, and key resolution.
 */
package app.navigation;

import java.util.Collection;

public interface TokenRepository {

    Collection<TokenEntry> childrenOf(TokenNode parent);

    boolean canAttach(TokenNode node, TokenKind type);

    TokenEntry resolve(TokenKey key);
}
