package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ChangePasswordModel;
import com.elranor.tecmark.db.models.User;

class AuthManager$9$1 implements AuthManager.LoadLoggedUserCallback {
    final AuthManager$9 this$0;
    final ChangePasswordModel val$changePasswordModel;
    final AuthManager.ChangePasswordCallback val$callback;

    AuthManager$9$1(AuthManager$9 deviceTokenCallback, ChangePasswordModel changePasswordModel, AuthManager.ChangePasswordCallback callback) {
        this.this$0 = deviceTokenCallback;
        this.val$changePasswordModel = changePasswordModel;
        this.val$callback = callback;
    }

    @Override
    public void onLoggedUserLoaded(User loggedUser) {
        if (loggedUser != null && loggedUser.isRememberMe()) {
            loggedUser.setPassword(this.val$changePasswordModel.getNewPassword());
            this.this$0.this$0.updateUser(loggedUser, new AuthManager$9$1$1(this));
        } else {
            this.this$0.this$0.appExecutors.mainThread().execute(this.val$callback::onChangePasswordSuccess);
        }
    }

    @Override
    public void onNoLoggedInUserFound() {

    }
}
