/*
 * Logs the loaded user out on the disk executor. It deletes the offers, rewards, discounts and
 * statistics of the user's selected program, all purchases and all registered programs. It then
 * stores a trimmed copy of the user in place of the cleared user info. The copy keeps username and
 * password only when remember-me is set, and keeps branding only in white-label builds. Success is
 * posted to the main thread, and the cached advertisements are cleared after that post.
 */
package com.elranor.tecmark.repository;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.util.SharedPrefsUtils;

class LogoutUserCallback implements AuthManager.LoadLoggedUserCallback {

    final AuthManager authManager;
    final AuthManager.LogoutCallback callback;

    LogoutUserCallback(AuthManager authManager, AuthManager.LogoutCallback callback) {
        this.authManager = authManager;
        this.callback = callback;
    }

    @Override
    public void onLoggedUserLoaded(User user) {
        authManager.appExecutors.diskIO().execute(() -> {
            // With a null user nothing is deleted and no callback fires.
            if (user != null) {

                authManager.offerDao.deleteOffersByProgramId(user.getSelectedProgramId());
                authManager.rewardDao.deleteRewardsByProgramId(user.getSelectedProgramId());
                authManager.discountDao.deleteDiscountsByProgramId(user.getSelectedProgramId());

                authManager.statisticDao.deleteStatisticByProgramId(user.getSelectedProgramId());
                authManager.purchaseDao.deleteAllPurchases();

                authManager.registeredProgramDao.deleteAllPrograms();

                final User newUser = new User(user.getUserAccessToken(), user.getUsername(), user.getExpiresAfter());
                newUser.setPassword(user.getPassword());
                newUser.setRememberMe(user.isRememberMe());

                if (FlavorAppType.TYPE.isWhiteLabel()) {
                    newUser.setBrandingDetails(user.getBrandingDetails());
                }

                // Both branches drop the access token and expiry. Without remember-me, the
                // username, password and selected program access token are cleared as well.
                if (newUser.isRememberMe()) {
                    newUser.setUserAccessToken(null);
                    newUser.setExpiresAfter(null);
                } else {
                    newUser.setUserAccessToken(null);
                    newUser.setExpiresAfter(null);
                    newUser.setSelectedProgramAccessToken(null);
                    newUser.setUsername(null);
                    newUser.setPassword(null);
                }

                // The user info is cleared before the copy is inserted, and both steps run before
                // success is posted.
                authManager.userDao.clearUserInfo();
                authManager.userDao.insert(newUser);

                authManager.appExecutors.mainThread().execute(callback::onLogoutSuccess);
                SharedPrefsUtils.saveAdvertisementsToSharedPrefs(null);
            }
        });
    }

    @Override
    public void onNoLoggedInUserFound() {}

}
