/*
 * Turns a mixed list of header strings, Reward, Discount, RewardStatistic and NoItemsModel objects
 * into RecyclerView rows. getItemViewType picks a row kind from the runtime class of each element,
 * and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder casts the
 * holder back and hands it to the setUp method for that kind. Each setUp method reads its element
 * by position from the adapter's own copy of the list and writes text and visibility into the
 * views its holder cached. The User given at construction supplies the meter color for discount
 * and statistic rows.
 */
package com.elranor.tecmark.ui.rewards;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.Discount;
import com.elranor.tecmark.api.models.NoItemsModel;
import com.elranor.tecmark.api.models.Reward;
import com.elranor.tecmark.api.models.RewardStatistic;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.ui.views.PointsView;
import com.elranor.tecmark.util.RoundingUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class RewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are instance final fields, but each is a primitive initialized with a constant, so
     * they count as compile-time constants, and that is what lets them serve as case labels in the
     * switches below.
     */
    private final int LABEL = 0;
    private final int REWARD = 1;
    private final int DISCOUNT = 2;
    private final int STATISTIC = 3;
    private final int NO_ITEMS_MODEL = 4;

    /**
     * The adapter keeps its own copy and never reads the caller's list again after construction,
     * so showing new items means building a new adapter, as RewardsFragment does.
     */
    private final List<Object> rewardItems;
    private Context context;
    private User user;

    public RewardsAdapter(List<Object> rewardItems, Context context, User user) {
        this.context = context;
        this.user = user;
        // Copying shields the adapter from later changes to the caller's list; a null argument
        // yields an empty list and a getItemCount of zero.
        this.rewardItems = new ArrayList<>();
        if (rewardItems != null) {
            this.rewardItems.addAll(rewardItems);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in the order shown and the element classes are distinct, so at most one
        // matches; an element of any other class returns -1.
        if (rewardItems.get(position) instanceof Reward) {
            return REWARD;
        } else if (rewardItems.get(position) instanceof String) {
            return LABEL;
        } else if (rewardItems.get(position) instanceof Discount) {
            return DISCOUNT;
        } else if (rewardItems.get(position) instanceof RewardStatistic) {
            return STATISTIC;
        } else if (rewardItems.get(position) instanceof NoItemsModel) {
            return NO_ITEMS_MODEL;
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case REWARD:
                View viewReward = inflater.inflate(R.layout.item_reward, parent, false);
                holder = new RewardViewHolder(viewReward);
                break;
            case DISCOUNT:
                View viewDiscount = inflater.inflate(R.layout.item_discount, parent, false);
                holder = new DiscountViewHolder(viewDiscount);
                break;
            case STATISTIC:
                View viewStatistic = inflater.inflate(R.layout.item_points_stats, parent, false);
                holder = new StatisticViewHolder(viewStatistic);
                break;

            case NO_ITEMS_MODEL:
                View viewNoItems = inflater.inflate(R.layout.item_no_items_available, parent, false);
                holder = new NoItemsViewHolder(viewNoItems);
                break;

            case LABEL:
            // -1 and any other unrecognized type fall through to the header layout, so creation
            // never returns null; binding then matches no case and leaves that row unbound.
            default:
                View viewHeader = inflater.inflate(R.layout.item_reward_header, parent, false);
                holder = new LabelViewHolder(viewHeader);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the view type the holder was created with, so each cast below matches the
        // holder class that onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case STATISTIC:
                StatisticViewHolder statisticViewHolder = (StatisticViewHolder) holder;
                setUpStatisticViewHolder(statisticViewHolder, position);
                break;
            case DISCOUNT:
                DiscountViewHolder discountViewHolder = (DiscountViewHolder) holder;
                setUpDiscountViewHolder(discountViewHolder, position);
                break;
            case REWARD:
                RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;
                setUpRewardViewHolder(rewardViewHolder, position);
                break;
            case LABEL:
                LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
                setUpLabelViewHolder(labelViewHolder, position);
                break;

            case NO_ITEMS_MODEL:
                NoItemsViewHolder noItemsViewHolder = (NoItemsViewHolder) holder;
                setUpNoItemsViewHolder(noItemsViewHolder, position);
                break;
        }
    }

    private void setUpNoItemsViewHolder(NoItemsViewHolder holder, int position) {
        NoItemsModel noItemsModel = (NoItemsModel) rewardItems.get(position);
        if (noItemsModel != null) {

            // Only item types 0 and 1 change anything: 0 fills the message and shows the divider,
            // 1 hides both, and any other value leaves the recycled views as they were.
            if (noItemsModel.getItemType() == 0) {
                holder.getTxtNoItems().setText(context.getString(R.string.no_awards_available));
                holder.getViewDivider().setVisibility(View.VISIBLE);
            }

            if (noItemsModel.getItemType() == 1) {
                holder.getTxtNoItems().setVisibility(View.GONE);
                holder.getViewDivider().setVisibility(View.GONE);
            }
        }
    }

    private void setUpRewardViewHolder(RewardViewHolder holder, int position) {
        Reward reward = (Reward) rewardItems.get(position);
        if (reward != null) {

            // Position 0 is the first row of the whole list, not of the reward section, so a
            // reward row loses its divider only when nothing comes before it.
            if (position == 0) {
                holder.getViewDivider().setVisibility(View.GONE);
            } else {
                holder.getViewDivider().setVisibility(View.VISIBLE);
            }

            holder.getTxtIssued().setText(String.format(context.getString(R.string.issued_at), formatDate(reward.getIssuedDate())));
            holder.getTxtName().setText(reward.getName());

            // Expiration shows only when the flag string is exactly "1" and the day count is
            // non-zero. For example, "1" with 3 days picks the plural form for 3 and formats 3
            // into it, while "1" with 0 days, or "0" with any count, hides the text.
            boolean awardExpiration = reward.getAwardExpirationYN().equals("1");
            if (awardExpiration && reward.getExpirationDays() != 0) {
                if (awardExpiration) {
                    holder.getTxtExpiration().setText(String.format(context.getResources().getQuantityString(R.plurals.expires_in_days, reward.getExpirationDays()), reward.getExpirationDays()));
                    holder.getTxtExpiration().setVisibility(View.VISIBLE);
                }
            } else {
                // INVISIBLE rather than GONE keeps the space the expiration text takes in the
                // layout.
                holder.getTxtExpiration().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Builds a Joda formatter on each call. It gives the abbreviated month, two-digit day and
     * four-digit year, then 12-hour hours and minutes with the half-day marker, in the default
     * locale.
     */
    private String formatDate(DateTime date) {
        return DateTimeFormat.forPattern("MMM dd, yyyy hh:mm aa").print(date);
    }

    private void setUpDiscountViewHolder(DiscountViewHolder holder, int position) {
        Discount discount = (Discount) rewardItems.get(position);
        if (discount != null) {
            //Set discount name
            holder.getTxtName().setText(discount.getName());

            // Rows with a purchase-frequency count get a purchase counter and a meter. Rows
            // without one fall back to the discount factor, and with neither only the name is set.
            if (discount.getFreqPurchaseCount() != null) {
                // A non-numeric frequency string makes parseInt throw; the exception is swallowed,
                // so this row gets neither counter text nor meter.
                try {
                    // Both counts are reduced by one and clamped at zero. Example: frequency "5"
                    // with 3 purchases left gives 4 and 2, so the label uses the
                    // purchase_left_count format with 2 and PointsView.setUp receives 4 and 4 - 2
                    // = 2. With 1 purchase left the count becomes 0, so the
                    // next_item_purchase_free label is used and setUp receives 4 and 4.
                    int freqPurchaseCount = Integer.parseInt(discount.getFreqPurchaseCount()) - 1;
                    if(freqPurchaseCount < 0) {
                        freqPurchaseCount = 0;
                    }

                    int purchaseLeftCount = discount.getPurchaseLeftCount() - 1;
                    if(purchaseLeftCount < 0) {
                        purchaseLeftCount = 0;
                    }

                    String purchaseLeftLabel = context.getString(R.string.next_item_purchase_free);
                    if (purchaseLeftCount > 0) {
                        purchaseLeftLabel = String.format(context.getString(R.string.purchase_left_count), purchaseLeftCount);
                    }

                    holder.getPurchaseLeftCount().setText(purchaseLeftLabel);

                    // The user's meter color is passed through as given; unlike the statistic row,
                    // no fallback color is applied here.
                    holder.getPointsView().setUp(
                            freqPurchaseCount,
                            freqPurchaseCount - purchaseLeftCount,
                            user.getPointMeterColor()
                    );

                } catch (Exception ignored) {

                }
            } else if(discount.getDiscountFactor() != null && discount.getDiscountFactor().length() > 0) {
                holder.getPurchaseLeftCount().setText(String.format(context.getString(R.string.discount_per_gallon), discount.getDiscountFactor()));
            }
        }
    }

    private void setUpStatisticViewHolder(StatisticViewHolder holder, int position) {
        RewardStatistic statistic = (RewardStatistic) rewardItems.get(position);
        if (statistic != null) {
            // Rows without point support hide both point groups and the title. Rows with point
            // support show the groups and fill every text and the bar.
            if(statistic.isSupportingPoints()) {
                holder.getGrpOtherPoints().setVisibility(View.VISIBLE);
                holder.getGrpProgressPoints().setVisibility(View.VISIBLE);
                String pointMeterColor = user.getPointMeterColor();

                // A null or empty user color uses a fixed fallback. Any non-empty string must be
                // in a format Color.parseColor accepts, because it throws IllegalArgumentException
                // otherwise.
                if (pointMeterColor != null && pointMeterColor.length() > 0) {
                    holder.getProgressPoints().setProgressColor(Color.parseColor(pointMeterColor));
                } else {
                    holder.getProgressPoints().setProgressColor(Color.parseColor("#FF2E8B6A"));
                }

                holder.getTxtPointsProgressTitle().setText(R.string.my_points);

                double awardCost = statistic.getAwardCost();
                // Progress toward the next award is the part of its cost already earned. Example:
                // a cost of 100 with 30 points still needed gives 70, so the status reads 70 of
                // 100 and the bar fills to 70 out of a max of 100.
                double nextAwardProgress = statistic.getAwardCost() - statistic.getPointsToGetAward();

                holder.getTxtLifetimePoints().setText(
                        String.format(
                                context.getString(R.string.lifetime_points),
                                RoundingUtils.roundPointsToString(statistic.getLifeTimePoints())
                        )
                );

                holder.getTxtPointsNextAward().setText(
                        String.format(
                                context.getString(R.string.points_next_award),
                                RoundingUtils.roundPointsToString(statistic.getPointsToGetAward())
                        )
                );

                holder.getTxtPointsStatus().setText(
                        String.format(
                                context.getString(R.string.points_stats),
                                RoundingUtils.roundPointsToString(nextAwardProgress),
                                RoundingUtils.roundPointsToString(awardCost)
                        )
                );

                RoundCornerProgressBar progressBar = holder.getProgressPoints();
                // Both bar values pass through RoundingUtils and are then narrowed to float, the
                // type the progress bar takes.
                progressBar.setMax((float) RoundingUtils.roundPointsToDouble(awardCost));
                progressBar.setProgress((float) RoundingUtils.roundPointsToDouble(nextAwardProgress));
            } else {
                holder.getGrpOtherPoints().setVisibility(View.GONE);
                holder.getGrpProgressPoints().setVisibility(View.GONE);
                holder.getTxtPointsProgressTitle().setVisibility(View.GONE);
            }
        }
    }

    private void setUpLabelViewHolder(LabelViewHolder holder, int position) {
        String item = (String) rewardItems.get(position);
        if (item != null) {
            holder.getTxtLabel().setText(item);
        }
    }

    @Override
    public int getItemCount() {
        return rewardItems.size();
    }

    /**
     * Each holder looks up its child views once, at creation, so binding only has to set text and
     * visibility.
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder {
        private TextView txtLabel;

        public LabelViewHolder(View itemView) {
            super(itemView);

            txtLabel = itemView.findViewById(R.id.txt_label);
        }

        public TextView getTxtLabel() {
            return txtLabel;
        }
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder {
        private View viewDivider;
        private TextView txtName;
        private TextView txtExpiration;
        private TextView txtIssued;

        public RewardViewHolder(View itemView) {
            super(itemView);

            viewDivider = itemView.findViewById(R.id.view_divider);
            txtName = itemView.findViewById(R.id.txt_name);
            txtExpiration = itemView.findViewById(R.id.txt_expiration);
            txtIssued = itemView.findViewById(R.id.txt_issued);
        }

        public TextView getTxtName() {
            return txtName;
        }

        public TextView getTxtExpiration() {
            return txtExpiration;
        }

        public TextView getTxtIssued() {
            return txtIssued;
        }

        public View getViewDivider() {
            return viewDivider;
        }
    }

    /**
     * Holds the two point groups that setUpStatisticViewHolder shows or hides together, plus the
     * title, texts and bar it fills when points are supported.
     */
    public class StatisticViewHolder extends RecyclerView.ViewHolder {
        private TextView txtLifetimePoints;
        private TextView txtPointsNextAward;
        private TextView txtPointsStatus;
        private RoundCornerProgressBar progressPoints;
        private LinearLayout grpOtherPoints;
        private FrameLayout grpProgressPoints;
        private TextView txtPointsProgressTitle;

        public StatisticViewHolder(View itemView) {
            super(itemView);

            txtLifetimePoints = itemView.findViewById(R.id.txt_lifetime_points);
            txtPointsNextAward = itemView.findViewById(R.id.txt_points_next_award);
            txtPointsStatus = itemView.findViewById(R.id.txt_points_status);
            progressPoints = itemView.findViewById(R.id.progress_points);
            grpOtherPoints = itemView.findViewById(R.id.grp_other_points);
            grpProgressPoints = itemView.findViewById(R.id.grp_progress_points);
            txtPointsProgressTitle = itemView.findViewById(R.id.txt_points_progress_title);
        }

        public RoundCornerProgressBar getProgressPoints() {
            return progressPoints;
        }

        public TextView getTxtPointsStatus() {
            return txtPointsStatus;
        }

        public TextView getTxtPointsNextAward() {
            return txtPointsNextAward;
        }

        public TextView getTxtLifetimePoints() {
            return txtLifetimePoints;
        }

        public FrameLayout getGrpProgressPoints() {
            return grpProgressPoints;
        }

        public TextView getTxtPointsProgressTitle() {
            return txtPointsProgressTitle;
        }

        public LinearLayout getGrpOtherPoints() {
            return grpOtherPoints;
        }
    }

    /**
     * Serves both forms of a discount row, the counter with its meter and the discount-factor
     * text; the purchaseLeftCount text is the view both forms share.
     */
    public class DiscountViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;
        private TextView purchaseLeftCount;
        private PointsView pointsView;

        public DiscountViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            purchaseLeftCount = itemView.findViewById(R.id.txt_purchase_left_count);
            pointsView = itemView.findViewById(R.id.view_points);
        }

        public TextView getTxtName() {
            return txtName;
        }

        public TextView getPurchaseLeftCount() {
            return purchaseLeftCount;
        }

        public PointsView getPointsView() {
            return pointsView;
        }
    }

    /**
     * Backs NoItemsModel rows; its message and divider are the only views setUpNoItemsViewHolder
     * changes.
     */
    public class NoItemsViewHolder extends RecyclerView.ViewHolder {
        private TextView txtNoItems;
        private View viewDivider;

        public NoItemsViewHolder(View itemView) {
            super(itemView);

            txtNoItems = itemView.findViewById(R.id.txt_no_items);
            viewDivider = itemView.findViewById(R.id.view_divider);
        }

        public TextView getTxtNoItems() {
            return txtNoItems;
        }

        public View getViewDivider() {
            return viewDivider;
        }
    }
}
