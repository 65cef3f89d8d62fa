/*
 * Models a purchase screen's state as one closed family of immutable values: a confirmation step,
 * five user actions and eight outcomes. All of them are subtypes of PurchaseState, so one variable
 * or stream can hold any of them. Stateless members are single INSTANCE objects compared by
 * identity, while outcomes carry order and buyer data and define equality, hashing and text field
 * by field. Each data constructor checks its required references with
 * Intrinsics.checkNotNullParameter before storing anything, and the hashCode methods rely on those
 * checks to dereference the same fields without guards. The error outcomes all fix isContact to
 * Boolean.TRUE; only Success takes it from its caller.
 */
package com.galtelio.purchase.viewmodel;

import navigation.CaptureOrder;
import navigation.CreateOrderResponse;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.ShiftMixer;

/**
 * Abstract root with no members; the cases differ only by their nested subtype, so they are told
 * apart by type checks rather than by any field here.
 */
public abstract class PurchaseState {

    /**
     * Groups screen steps; Confirm is its only subtype and carries no data.
     */
    public static abstract class Step extends PurchaseState {
        public static final class Confirm extends Step {
            /**
             * Confirm defines no equals, so comparisons fall back to identity and match only when
             * this shared INSTANCE is used rather than a new Confirm.
             */
            public static final Confirm INSTANCE = new Confirm();

        }

    }

    /**
     * Groups the five user actions; each is a memberless singleton, so an Action tells which event
     * happened and carries no payload.
     */
    public static abstract class Action extends PurchaseState {
        public static final class Submit extends Action {
            /**
             * As with Confirm, equality is identity, so pass this INSTANCE rather than
             * constructing a new Submit; the same holds for Cancel, Dismiss, Load and Retry below.
             */
            public static final Submit INSTANCE = new Submit();

        }
        public static final class Cancel extends Action {
            public static final Cancel INSTANCE = new Cancel();

        }
        public static final class Dismiss extends Action {
            public static final Dismiss INSTANCE = new Dismiss();

        }
        
        public static final class Load extends Action {
            public static final Load INSTANCE = new Load();

        }
        
        public static final class Retry extends Action {
            public static final Retry INSTANCE = new Retry();

        }
    }

    /**
     * Groups the results: Idle without data, Loading with the created order, Success, and five
     * failure shapes that differ in which references they hold and require.
     */
    public static abstract class Outcome extends PurchaseState {
        public static final class Idle extends Outcome {
            public static final Idle INSTANCE = new Idle();

        }
        /**
         * Wraps one created-order response; two Loading values are equal exactly when their
         * responses are equal.
         */
        public static final class Loading extends Outcome {

            public final CreateOrderResponse createOrderResponse;


            public Loading(CreateOrderResponse createOrderResponse) {super();

                // Rejecting null here is what lets hashCode call createOrderResponse.hashCode()
                // with no null guard.
                Intrinsics.checkNotNullParameter(createOrderResponse, "createOrderResponse");

                this.createOrderResponse = createOrderResponse;
            }


            /**
             * Identity short-cut first, then the type test; because every Outcome subtype is
             * final, a Loading never equals another subtype even if it holds the same response.
             */
            public final boolean equals(Object other) {if (this == other) {
                    return true;
                }
                if (!(other instanceof Loading)) {
                    return false;
                }
                Loading other2 = (Loading) other;
                if (!Intrinsics.areEqual(this.createOrderResponse, other2.createOrderResponse)) {
                    return false;
                }
                return true;
            }


            /**
             * Returns the response's own hash unchanged, consistent with equals comparing only
             * that one field.
             */
            public final int hashCode() {
                return this.createOrderResponse.hashCode();
            }


            public final String toString() {
                return
                    "Loading(createOrderResponse=" + this.createOrderResponse + ")";
            }
        }
        /**
         * Carries the completed order: the capture result, buyer, order response and display
         * strings; title, ps and isContact are unchecked and may be null.
         */
        public static final class Success extends Outcome {

            public final String title;
            public final String ps;
            public final CaptureOrder captureOrder;

            public final BuyerInfo buyerInfo;
            public final CreateOrderResponse createOrderResponse;
            /**
             * Unlike the failure outcomes, Success keeps whatever isContact the caller passes,
             * including null or Boolean.FALSE.
             */
            public final Boolean isContact;


            public Success(String title, String ps, CaptureOrder captureOrder, BuyerInfo buyerInfo, CreateOrderResponse createOrderResponse, Boolean isContact) {super();

                // Only captureOrder, buyerInfo and createOrderResponse are checked; each check
                // throws before any field is assigned, so no partly filled Success is returned.
                Intrinsics.checkNotNullParameter(captureOrder, "captureOrder");

                Intrinsics.checkNotNullParameter(buyerInfo, "buyerInfo");

                Intrinsics.checkNotNullParameter(createOrderResponse, "createOrderResponse");

                this.title = title;
                this.ps = ps;
                this.captureOrder = captureOrder;
                this.buyerInfo = buyerInfo;
                this.createOrderResponse = createOrderResponse;
                this.isContact = isContact;
            }


            /**
             * Compares all six fields in declaration order with Intrinsics.areEqual, which treats
             * two nulls as equal, so a null title or isContact on both sides still matches.
             */
            public final boolean equals(Object other) {if (this == other) {
                    return true;
                }
                if (!(other instanceof Success)) {
                    return false;
                }
                Success other2 = (Success) other;
                if (!Intrinsics.areEqual(this.title, other2.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ps, other2.ps)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.captureOrder, other2.captureOrder)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.buyerInfo, other2.buyerInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.createOrderResponse, other2.createOrderResponse)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isContact, other2.isContact)) {
                    return false;
                }
                return true;
            }


            public final int hashCode() {
                // title may be null because the constructor accepts it unchecked; a null title
                // contributes 0, so hashCode works alongside equals and toString.
                int mix = ShiftMixer.mix((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.ps);
                // Each field is added to the running value and the sum is multiplied by 31,
                // following the same field order equals uses; captureOrder, buyerInfo and
                // createOrderResponse need no null guard because the constructor rejected null.
                int hc = (this.captureOrder.hashCode() + mix) * 31;
                int hc2 = (this.buyerInfo.hashCode() + hc) * 31;
                int hashCode = (this.createOrderResponse.hashCode() + hc2) * 31;

                // isContact, like title, is a Success field that may be null here and still hash safely;
                // null contributes 0, the same as an absent value in the other Outcome classes.
                return hashCode + (this.isContact == null ? 0 : this.isContact.hashCode());
            }


            /**
             * Copies fields into locals and concatenates them; a null title, ps or isContact
             * prints as the word null, since string concatenation renders a null reference that
             * way.
             */
            public final String toString() {
                String str = this.title;
                String str2 = this.ps;
                CaptureOrder captureOrder = this.captureOrder;
                BuyerInfo buyerInfo = this.buyerInfo;
                CreateOrderResponse createOrderResponse = this.createOrderResponse;

                return "Success(title=" + str + ", ps=" + str2 + ", captureOrder=" + captureOrder
                    + ", buyerInfo=" + buyerInfo + ", createOrderResponse=" + createOrderResponse + ", isContact="
                    + this.isContact + ")";
            }
        }

        /**
         * Failure that may keep the order response; it requires buyerInfo and ps, but unlike Error
         * it leaves error nullable, and title may be null too.
         */
        public static final class PaypalError extends Outcome {

            public final CreateOrderResponse createOrderResponse;
            public final BuyerInfo buyerInfo;
            public final String title;
            public final String ps;
            public final String error;
            public final Boolean isContact;


            public PaypalError(CreateOrderResponse createOrderResponse, BuyerInfo buyerInfo, String title, String ps, String error) {super();
                // isContact is not a parameter; every PaypalError gets Boolean.TRUE, so that field
                // never tells two PaypalError values apart in equals.
                Boolean bool = Boolean.TRUE;

                // createOrderResponse is not checked here, unlike in Error and ErrorWithRefresh,
                // so a PaypalError with a null order response can be built, compared and hashed.
                Intrinsics.checkNotNullParameter(buyerInfo, "buyerInfo");

                // ps is required here, whereas Error and OrderNotCreated accept a null ps; each
                // outcome's checks stand alone, so changing one does not change the others.
                Intrinsics.checkNotNullParameter(ps, "ps");

                this.createOrderResponse = createOrderResponse;
                this.buyerInfo = buyerInfo;
                this.title = title;
                this.ps = ps;
                this.error = error;
                this.isContact = bool;
            }


            /**
             * Same field-by-field scheme as Success; the createOrderResponse comparison tolerates
             * null on either side through Intrinsics.areEqual.
             */
            public final boolean equals(Object other) {if (this == other) {
                    return true;
                }
                if (!(other instanceof PaypalError)) {
                    return false;
                }
                PaypalError other2 = (PaypalError) other;
                if (!Intrinsics.areEqual(this.createOrderResponse, other2.createOrderResponse)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.buyerInfo, other2.buyerInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, other2.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ps, other2.ps)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, other2.error)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isContact, other2.isContact)) {
                    return false;
                }
                return true;
            }


            public final int hashCode() {
                int hc = (this.createOrderResponse == null ? 0 : this.createOrderResponse.hashCode()) * 31;
                // Folds title, ps and error, in that order, into the running hash through
                // ShiftMixer.mix with the multiplier 31, after buyerInfo has been added and
                // scaled.
                int mix = ShiftMixer.mix(ShiftMixer.mix(ShiftMixer.mix((this.buyerInfo.hashCode() + hc) * 31, 31, this.title),
                    31, this.ps), 31, this.error);

                // isContact is always Boolean.TRUE for this class, so this adds
                // Boolean.TRUE.hashCode(), which is 1231, to every PaypalError hash.
                return mix + (this.isContact == null ? 0 : this.isContact.hashCode());
            }


            public final String toString() {
                CreateOrderResponse createOrderResponse = this.createOrderResponse;
                BuyerInfo buyerInfo = this.buyerInfo;
                String str = this.title;
                String str2 = this.ps;
                String str3 = this.error;

                return "PaypalError(createOrderResponse=" + createOrderResponse + ", buyerInfo=" + buyerInfo + ", title="
                    + str + ", ps=" + str2 + ", error=" + str3 + ", isContact=" + this.isContact
                    + ")";
            }
        }

        /**
         * Generic failure that requires the order response, buyerInfo and error text; title and ps
         * may be null.
         */
        public static final class Error extends Outcome {

            public final CreateOrderResponse createOrderResponse;
            public final BuyerInfo buyerInfo;
            public final String title;
            public final String ps;
            public final String error;

            public final Boolean isContact;


            public Error(CreateOrderResponse createOrderResponse, BuyerInfo buyerInfo, String title, String ps, String error) {super();
                Boolean bool = Boolean.TRUE;

                // createOrderResponse and buyerInfo are dereferenced unguarded in hashCode, so
                // these checks are what keep hashing from throwing.
                Intrinsics.checkNotNullParameter(createOrderResponse, "createOrderResponse");

                Intrinsics.checkNotNullParameter(buyerInfo, "buyerInfo");

                Intrinsics.checkNotNullParameter(error, "error");

                this.createOrderResponse = createOrderResponse;
                this.buyerInfo = buyerInfo;
                this.title = title;
                this.ps = ps;
                this.error = error;
                this.isContact = bool;
            }


            /**
             * Error and ErrorWithRefresh have identical fields, so the exact-type test below is
             * the only thing that keeps equal-looking values of the two classes apart.
             */
            public final boolean equals(Object other) {if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                Error other2 = (Error) other;
                if (!Intrinsics.areEqual(this.createOrderResponse, other2.createOrderResponse)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.buyerInfo, other2.buyerInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, other2.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ps, other2.ps)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, other2.error)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isContact, other2.isContact)) {
                    return false;
                }
                return true;
            }


            public final int hashCode() {
                // No null branch, unlike PaypalError, because the constructor already rejected a
                // null response.
                int hc = this.createOrderResponse.hashCode() * 31;
                int mix = ShiftMixer.mix(ShiftMixer.mix(ShiftMixer.mix((this.buyerInfo.hashCode() + hc) * 31, 31, this.title),
                    31, this.ps), 31, this.error);

                // As in PaypalError, the fixed Boolean.TRUE contributes 1231 here for every
                // instance.
                return mix + (this.isContact == null ? 0 : this.isContact.hashCode());
            }


            public final String toString() {
                CreateOrderResponse createOrderResponse = this.createOrderResponse;
                BuyerInfo buyerInfo = this.buyerInfo;
                String str = this.title;
                String str2 = this.ps;
                String str3 = this.error;

                return "Error(createOrderResponse=" + createOrderResponse + ", buyerInfo=" + buyerInfo + ", title="
                    + str + ", ps=" + str2 + ", error=" + str3 + ", isContact=" + this.isContact
                    + ")";
            }
        }


        /**
         * Failure without any order response: it holds only buyer data, strings and the fixed
         * isContact, and requires buyerInfo and error while title and ps may be null.
         */
        public static final class OrderNotCreated extends Outcome {

            public final BuyerInfo buyerInfo;
            public final String title;
            public final String ps;
            public final String error;

            public final Boolean isContact;


            public OrderNotCreated(BuyerInfo buyerInfo, String title, String ps, String error) {super();
                Boolean bool = Boolean.TRUE;

                Intrinsics.checkNotNullParameter(buyerInfo, "buyerInfo");

                Intrinsics.checkNotNullParameter(error, "error");

                this.buyerInfo = buyerInfo;
                this.title = title;
                this.ps = ps;
                this.error = error;
                this.isContact = bool;
            }


            public final boolean equals(Object other) {if (this == other) {
                    return true;
                }
                if (!(other instanceof OrderNotCreated)) {
                    return false;
                }
                OrderNotCreated other2 = (OrderNotCreated) other;
                if (!Intrinsics.areEqual(this.buyerInfo, other2.buyerInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, other2.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ps, other2.ps)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, other2.error)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isContact, other2.isContact)) {
                    return false;
                }
                return true;
            }


            public final int hashCode() {
                // With no order response to start from, the hash begins with buyerInfo times 31
                // instead of adding buyerInfo to a scaled response hash as Error does.
                int mix = ShiftMixer.mix(ShiftMixer.mix(ShiftMixer.mix(this.buyerInfo.hashCode() * 31, 31, this.title),
                    31, this.ps), 31, this.error);

                return mix + (this.isContact == null ? 0 : this.isContact.hashCode());
            }


            public final String toString() {
                BuyerInfo buyerInfo = this.buyerInfo;
                String str = this.title;
                String str2 = this.ps;
                String str3 = this.error;

                // The printed label is ErrorOrderNotCreated, not the class name, so log output for
                // this outcome appears under that label.
                return
                    "ErrorOrderNotCreated(buyerInfo=" + buyerInfo + ", title=" + str + ", ps=" + str2
                        + ", error=" + str3 + ", isContact=" + this.isContact + ")";
            }
        }


        /**
         * Same fields, checks and hashing as Error; the two differ only in type and in their
         * toString label.
         */
        public static final class ErrorWithRefresh extends Outcome {

            public final CreateOrderResponse createOrderResponse;
            public final BuyerInfo buyerInfo;
            public final String title;
            public final String ps;
            public final String error;
            public final Boolean isContact;


            public ErrorWithRefresh(CreateOrderResponse createOrderResponse, BuyerInfo buyerInfo, String title, String ps, String error) {super();
                // Fixed to Boolean.TRUE like the other failure outcomes; callers cannot choose
                // isContact.
                Boolean bool = Boolean.TRUE;

                Intrinsics.checkNotNullParameter(createOrderResponse, "createOrderResponse");

                Intrinsics.checkNotNullParameter(buyerInfo, "buyerInfo");

                Intrinsics.checkNotNullParameter(error, "error");

                this.createOrderResponse = createOrderResponse;
                this.buyerInfo = buyerInfo;
                this.title = title;
                this.ps = ps;
                this.error = error;
                this.isContact = bool;
            }


            /**
             * Example: an Error and an ErrorWithRefresh built from the same five arguments still
             * compare unequal, because the instanceof test below fails before any field is read.
             */
            public final boolean equals(Object other) {if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorWithRefresh)) {
                    return false;
                }
                ErrorWithRefresh other2 = (ErrorWithRefresh) other;
                if (!Intrinsics.areEqual(this.createOrderResponse, other2.createOrderResponse)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.buyerInfo, other2.buyerInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, other2.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ps, other2.ps)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, other2.error)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isContact, other2.isContact)) {
                    return false;
                }
                return true;
            }


            /**
             * The computation mirrors Error's step for step; a matching hash across the two types
             * does not make them equal, since equals checks the exact class first.
             */
            public final int hashCode() {
                int hc = this.createOrderResponse.hashCode() * 31;
                int mix = ShiftMixer.mix(ShiftMixer.mix(ShiftMixer.mix((this.buyerInfo.hashCode() + hc) * 31, 31, this.title),
                    31, this.ps), 31, this.error);

                return mix + (this.isContact == null ? 0 : this.isContact.hashCode());
            }


            public final String toString() {
                CreateOrderResponse createOrderResponse = this.createOrderResponse;
                BuyerInfo buyerInfo = this.buyerInfo;
                String str = this.title;
                String str2 = this.ps;
                String str3 = this.error;

                return "ErrorWithRefresh(createOrderResponse=" + createOrderResponse + ", buyerInfo=" + buyerInfo
                    + ", title=" + str + ", ps=" + str2 + ", error=" + str3 + ", isContact="
                    + this.isContact + ")";
            }
        }

        /**
         * Failure tied to the buyer only: it holds no order data and requires buyerInfo, ps and
         * error, leaving only title nullable.
         */
        public static final class BuyerError extends Outcome {

            public final BuyerInfo buyerInfo;
            public final String title;
            public final String ps;
            public final String error;
            public final Boolean isContact;


            /**
             * Like the other failure outcomes, isContact is fixed to Boolean.TRUE inside the
             * constructor rather than taken as an argument.
             */
            public BuyerError(BuyerInfo buyerInfo, String title, String ps, String error) {super();
                Boolean bool = Boolean.TRUE;

                Intrinsics.checkNotNullParameter(buyerInfo, "buyerInfo");

                Intrinsics.checkNotNullParameter(ps, "ps");

                Intrinsics.checkNotNullParameter(error, "error");

                this.buyerInfo = buyerInfo;
                this.title = title;
                this.ps = ps;
                this.error = error;
                this.isContact = bool;
            }


            public final boolean equals(Object other) {if (this == other) {
                    return true;
                }
                if (!(other instanceof BuyerError)) {
                    return false;
                }
                BuyerError other2 = (BuyerError) other;
                if (!Intrinsics.areEqual(this.buyerInfo, other2.buyerInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.title, other2.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ps, other2.ps)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, other2.error)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isContact, other2.isContact)) {
                    return false;
                }
                return true;
            }


            /**
             * Same shape as OrderNotCreated's hash: buyerInfo times 31, then title, ps and error
             * through ShiftMixer.mix, then 1231 from the fixed TRUE isContact.
             */
            public final int hashCode() {
                int mix = ShiftMixer.mix(ShiftMixer.mix(ShiftMixer.mix(this.buyerInfo.hashCode() * 31, 31, this.title),
                    31, this.ps), 31, this.error);

                return mix + (this.isContact == null ? 0 : this.isContact.hashCode());
            }


            public final String toString() {
                BuyerInfo buyerInfo = this.buyerInfo;
                String str = this.title;
                String str2 = this.ps;
                String str3 = this.error;

                // Printed as Error2, which is neither this class's name nor another outcome's
                // label, so log lines for this outcome carry that prefix.
                return
                    "Error2(buyerInfo=" + buyerInfo + ", title=" + str + ", ps=" + str2 + ", error="
                        + str3 + ", isContact=" + this.isContact + ")";
            }
        }
    }
}
