/*
 * Shows a list of the user's stored credit cards for a ticket sale, lets one be picked, and moves
 * on to the listing details once a card is selected. The view model supplies the card list and the
 * current selection through observable state, and each click on a card goes back to it. A view
 * model shared with other screens reports a newly added card's settlement id. A non-null id makes
 * this screen show a success banner and reload the list with that id. A footer row opens the
 * add-card screen for the current order.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrelia.sdk.models.AXSCreditCard
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.databinding.AxsSellChooseCardFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsSellChooseCardListItemBinding
import com.belrelia.sdk.ui.template.AXSBanner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseCreditCardFragment : BaseFragment<AxsSellChooseCardFragmentBinding>() {

	private val model by viewModel<ChooseCreditCardViewModel>()
	private val sharedModel by sharedViewModel<CreditCardsSharedViewModel>()

	init {
		configureFragment {
			title = R.string.axs_choose_credit_card_title
			layout = R.layout.axs_sell_choose_card_fragment
			homeIcon = R.drawable.axs_ic_toolbar_back
			toolbarVisible = true
			botBarVisible = false
		}
	}

	private fun onCardAdded() {
		binding.axsChooseCreditCardBanner.reset()
				.icon(R.drawable.axs_ic_close) {
					sharedModel.clearNotification()
				}
				.message(AXSBanner.Type.Success, R.string.axs_choose_credit_notification_success)
				.show()
		binding.axsChooseCreditCardList.scrollToPosition(0)
	}

	override fun bind(view: View) = AxsSellChooseCardFragmentBinding.bind(view)

	/**
	 * Veritix orders navigate straight to the order details destination instead of taking the
	 * default back step.
	 */
	override fun onBackPressed(): Boolean = if(model.order.system == AXSOrder.System.Veritix) {
		getNavController().navigateUp(R.id.axs_order_details, true)
	} else {
		super.onBackPressed()
	}

	/**
	 * The toolbar home icon follows the same rule as the back button.
	 */
	override fun onHomePressed() = onBackPressed()

	override fun onStop() {
		super.onStop()
		// This is the same call the success banner's close icon makes, so the shared notification
		// is cleared whenever the screen stops.
		sharedModel.clearNotification()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.axsChooseCreditCardExplanation.text = getString(R.string.axs_choose_credit_card_explanation)
		binding.axsChooseCreditCardReviewListingBtn.setOnClickListener {
			getNavController().navigate(ChooseCreditCardFragmentDirections.actionAxsChooseCreditCardToListingDetails())
		}

		// There is no header, and the add-card footer comes after the card rows. The list starts
		// empty and is filled when the first Loaded state arrives.
		val adapter = HeaderFooterRecyclerViewAdapter(ArrayList<AXSCreditCard>(), { id.hashCode().toLong() }, null, ::AddCardFooterHolder, ::CardHolder)
		binding.axsChooseCreditCardList.adapter = adapter
		binding.axsChooseCreditCardList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

		model.cards.observe(viewLifecycleOwner) { state ->
			binding.axsChooseCreditCardProgress.makeVisibleOrGone(state.isLoading)
			// While loading, only the spinner changes, and the banner and list keep their last
			// content.
			if(state.isLoading) return@observe

			when(val data = state.data) {
				ChooseCreditCardViewModel.CardsState.Idle -> {}
				is ChooseCreditCardViewModel.CardsState.Error -> {
					// Without a server message the error is unknown, so a retry is offered
					val noCardsError = data.e?.message == null
					binding.axsChooseCreditCardBanner.reset()
							.message(AXSBanner.Type.Warning, data.e?.message ?: getString(R.string.axs_app_unknown_error_action_retry))
							.apply {
								// A retry button re-runs the load. When the error carries a server
								// message, the banner only gets a close icon, because a retry is
								// not expected to help.
								if(noCardsError) button(R.string.axs_app_error_reload) {
									model.reload()
								} else icon(R.drawable.axs_ic_close) {
									hide()
								}
							}
							.show()
				}
				is ChooseCreditCardViewModel.CardsState.Loaded -> {
					val cards = data.cards
					// The whole list is replaced, so every row is redrawn.
					adapter.setData(cards)
					adapter.notifyDataSetChanged()
				}
			}
		}

		model.selectedCard.observe(viewLifecycleOwner) { card ->
			binding.axsChooseCreditCardReviewListingBtn.isEnabled = card != null
			adapter.notifyDataSetChanged()
		}

		sharedModel.cardAddedSettlementId.observe(viewLifecycleOwner) { settlementId ->
			if(settlementId == null) {
				binding.axsChooseCreditCardBanner.hide()
			} else {
				onCardAdded()
				// The settlement id is passed to reload, which gives the view model a way to refer
				// to the new card. The list also scrolls to the top inside onCardAdded.
				model.reload(settlementId)
			}
		}
	}

	inner class AddCardFooterHolder(parent: ViewGroup): SimpleViewHolder<Unit>(R.layout.axs_sell_choose_card_add_list_item, parent) {
		init {
			itemView.setOnClickListener {
				// The add-card screen receives this order's unique id.
				getNavController().navigate(ChooseCreditCardFragmentDirections.actionAxsChooseCreditCardToAddCreditCard(model.order.uniqueOrderId))
			}
		}
	}

	inner class CardHolder(parent: ViewGroup): SimpleViewHolder<AXSCreditCard>(R.layout.axs_sell_choose_card_list_item, parent) {
		init {
			itemView.setOnClickListener {
				// Clicks that arrive before any data is bound are ignored.
				itemData?.let { model.selectCard(it) }
			}
		}

		override fun bind(item: AXSCreditCard) {
			super.bind(item)

			val binding = AxsSellChooseCardListItemBinding.bind(itemView)
			val cardData = Cards.getCardTypeData(item.type)
			val cardType = getString(cardData.titleRes)
			binding.axsListItemCreditCardTitle.text = getString(R.string.axs_credit_card_title_format, cardType, item.lastDigits)

			cardData.iconRes?.let { binding.axsListItemCreditCardTypeImg.setImageResource(it) }
			// Card types without an icon resource hide the image, so it does not keep an icon from
			// a recycled row.
			binding.axsListItemCreditCardTypeImg.makeVisibleOrGone(cardData.iconRes != null)
			binding.axsListItemCreditCardRadioBtn.isChecked = model.isSelected(item)
		}
	}
}
