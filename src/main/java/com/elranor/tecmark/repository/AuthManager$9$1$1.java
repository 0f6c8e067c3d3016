package com.elranor.tecmark.repository;

import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.db.models.User;

class AuthManager$9$1$1 implements AuthManager.UpdateUserInfoCallback {
    final AuthManager$9$1 this$1;

    AuthManager$9$1$1(AuthManager$9$1 loggedUserCallback) {
        this.this$1 = loggedUserCallback;
    }

    @Override
    public void onInfoUpdated(User user) {
        this.this$1.this$0.this$0.appExecutors.mainThread().execute(this.this$1.val$callback::onChangePasswordSuccess);
    }

    @Override
    public void onInfoUpdateFailure(ErrorMessage errorMessage) {
        this.this$1.this$0.this$0.appExecutors.mainThread().execute(() -> {
            this.this$1.val$callback.onChangePasswordFailure(errorMessage);

        });

    }
}
