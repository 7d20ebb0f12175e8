/*
 * Declares an empty final subclass of LanguageViewModel that adds no members.
 */
package app.account;

import com.talsania.mooos.core.base.LanguageViewModel;

public final class MenuScreen extends LanguageViewModel {
}
