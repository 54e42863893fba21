/*
 * Calls the lobby presenter makes on its activity: refreshing the cart badge, showing onboarding
 * and opening each screen the lobby reaches, given the id, category, text or search it needs.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.ui.categories.CategoryModel;

public interface LobbyView extends BaseMvpView {

    void updateCartBadge();

    void openScanner();

    void openSearch(String initialSearch);

    void openCategory(CategoryModel category);

    void openProduct(long productId);

    void openStores();

    void openWeb(Text text);

    void openSelectLanguage();

    void openDeveloperOptions();

    void showOnboarding();
}
