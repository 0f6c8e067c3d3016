/*
 * Registers fragments with Dagger Android. Each abstract method marked @ContributesAndroidInjector
 * declares that its return type gets its own subcomponent and injector factory, and that factory
 * is filed in a map keyed by the fragment's class. When a fragment is injected, Dagger Android
 * looks up its class in that map and builds the subcomponent. The methods are never called; only
 * their return types and names matter. The modules named FragmentBuildersModule_Contribute… below
 * hold one such subcomponent and map entry each.
 */
package com.elranor.tecmark.di;

import com.elranor.tecmark.ui.account.info.AccountInfoFragment;
import com.elranor.tecmark.ui.account.purchases.PurchasesFragment;
import com.elranor.tecmark.ui.cardorphone.CardOrPhoneFragment;
import com.elranor.tecmark.ui.faq.FAQFragment;
import com.elranor.tecmark.ui.feedback.FeedbackFragment;
import com.elranor.tecmark.ui.home.HomeFragment;
import com.elranor.tecmark.ui.home.HomeRemodelledFragment;
import com.elranor.tecmark.ui.login.LoginFragment;
import com.elranor.tecmark.ui.more.MoreFragment;
import com.elranor.tecmark.ui.myoffers.MyOffersFragment;
import com.elranor.tecmark.ui.news.NewsAndEventsFragment;
import com.elranor.tecmark.ui.rewards.RewardsFragment;
import com.elranor.tecmark.ui.signup.social.SocialJoinFragment;
import com.elranor.tecmark.ui.social.SocialMediaFragment;
import com.elranor.tecmark.ui.stores.StoresListFragment;
import com.elranor.tecmark.ui.stores.StoresMapFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Declaration order has no effect, because lookup goes by class key. Adding a fragment type here
 * is what makes it injectable; a fragment left out has no factory in the map.
 */
@dagger.Module
public abstract class FragmentBuildersModule {
    /**
     * The method name is what the paired module is named after: contributeFAQFragment pairs with
     * FragmentBuildersModule_ContributeFAQFragment.
     */
    @ContributesAndroidInjector
    abstract FAQFragment contributeFAQFragment();

    @ContributesAndroidInjector
    abstract FeedbackFragment contributeFeedbackFragment();

    @ContributesAndroidInjector
    abstract HomeFragment contributeHomeFragment();

    /**
     * The name says Account but the type is AccountInfoFragment, so the paired module is
     * FragmentBuildersModule_ContributeAccountFragment, not …AccountInfoFragment.
     */
    @ContributesAndroidInjector
    abstract AccountInfoFragment contributeAccountFragment();

    @ContributesAndroidInjector
    abstract PurchasesFragment contributePurchasesFragment();

    @ContributesAndroidInjector
    abstract RewardsFragment contributeRewardsFragment();

    @ContributesAndroidInjector
    abstract SocialJoinFragment contributeSocialJoinFragment();

    @ContributesAndroidInjector
    abstract MoreFragment contributeMoreFragment();

    @ContributesAndroidInjector
    abstract MyOffersFragment contributeMyOffersFragment();

    @ContributesAndroidInjector
    abstract StoresListFragment contributeStoresListFragment();

    @ContributesAndroidInjector
    abstract LoginFragment contributeLoginFragment();

    @ContributesAndroidInjector
    abstract StoresMapFragment contributeStoresMapFragment();

    @ContributesAndroidInjector
    abstract CardOrPhoneFragment contributeCardOrPhoneFragment();

    @ContributesAndroidInjector
    abstract NewsAndEventsFragment contributeNewsAndEventsFragment();

    /**
     * The name puts Remodelled before Home while the type is HomeRemodelledFragment; the paired
     * module follows the method name, giving
     * FragmentBuildersModule_ContributeRemodelledHomeFragment.
     */
    @ContributesAndroidInjector
    abstract HomeRemodelledFragment contributeRemodelledHomeFragment();

    @ContributesAndroidInjector
    abstract SocialMediaFragment contributeSocialMediaFragment();
}
