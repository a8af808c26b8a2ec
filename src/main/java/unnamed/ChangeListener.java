/*
 * Single-method callback: implementations receive a Token through onChanged.
 */
package unnamed;

public interface ChangeListener
{
    void onChanged(Token token);
}
