/*
 * After the base class has handled the unit list, installs a seat checker on seatTableView that
 * maps each cell to a room entry, reports no cell as sold or ordered, and on a tap builds and
 * shows a cancellable dialog for that room.
 */
package com.cloud.homeownership.views.activitys;

import com.cloud.homeownership.ety.BuildDetailEty;
import com.cloud.homeownership.ui.dialog.NewListingDialog;
import com.cloud.homeownership.ui.seattable.SeatTable1;

import java.util.List;

/**
 * 新房楼栋信息界面: CommBuildDetailActivity's floor × room table for a new-house building, where
 * a tapped room opens the new-house listing (NewListingDialog, with its price rule and prices).
 */
public class NewHouseBuildInfoActivity extends CommBuildDetailActivity {

    @Override
    public void getUnitListSuccess(List<BuildDetailEty> buildDetailEntityList) {
        super.getUnitListSuccess(buildDetailEntityList);
        seatTableView.setSeatChecker(new SeatTable1.SeatChecker() {

            @Override
            public boolean isValidSeat(int row, int column) {
                // Rows index buildDetailEntityList and columns index that row's LIST, so rows can
                // differ in length: a row with 3 rooms accepts columns 0 to 2, and column 3 or
                // more is treated as no seat.
                return column < buildDetailEntityList.get(row).getLIST().size();
            }

            @Override
            public boolean isSold(int row, int column) {
                return false;
            }

            @Override
            public void checked(int row, int column) {
                // The "projectName" extra comes from the launching intent and is null if it was
                // not sent; onCreateView and setUiBeforShow are called on the dialog before show.
                NewListingDialog dialog = new NewListingDialog(mContext,
                        buildDetailEntityList.get(row).getLIST().get(column),
                        getIntent().getStringExtra("projectName"));
                dialog.onCreateView();
                dialog.setUiBeforShow();
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
            }

            @Override
            public boolean isOrder(int row, int column) {
                return false;
            }
        });
    }
}
