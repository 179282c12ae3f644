/*
 * Integer codes prefixed upCode and string codes prefixed upText, where each name just repeats its
 * value. The integers appear out of numeric order and skip some values, such as 51 and 52. As
 * const vals they are inlined at every use site and can serve as when-branch labels.
 */
package com.a3733.cwbgamebox.app

const val upCode42 = 42

const val upCode15 = 15

const val upCode76 = 76

const val upCode77 = 77

const val upCode78 = 78

const val upCode79 = 79

const val upCode80 = 80

const val upCode81 = 81

const val upCode82 = 82

const val upCode83 = 83

const val upCode84 = 84

const val upCode85 = 85

const val upCode86 = 86

const val upCode43 = 43

const val upCode44 = 44

const val upCode45 = 45

const val upCode46 = 46

const val upCode47 = 47

const val upCode48 = 48

const val upCode49 = 49

const val upCode50 = 50

const val upCode53 = 53

const val upCode54 = 54

const val upCode55 = 55

const val upCode56 = 56

const val upCode57 = 57

const val upCode58 = 58

const val upCode62 = 62

const val upCode63 = 63

const val upCode64 = 64

const val upCode66 = 66

const val upCode67 = 67

const val upCode68 = 68

const val upCode69 = 69

const val upCode70 = 70

const val upCode71 = 71

const val upCode72 = 72

const val upCode74 = 74

const val upCode75 = 75

const val upCode16 = 16

const val upCode87 = 87

const val upCode88 = 88

const val upCode89 = 89

/**
 * These three are String constants, so they never equal an Int code, even where the digits match.
 */
const val upText2000 = "2000"

const val upText2001 = "2001"

const val upText3000 = "3000"

/**
 * These are the only negative codes in this file.
 */
const val upCodeNeg100 = -100

const val upCodeNeg101 = -101

const val upCode17 = 17

const val upCode18 = 18

const val upCode19 = 19

const val upCode20 = 20

const val upCode21 = 21

const val upCode22 = 22

const val upCode23 = 23

const val upCode24 = 24

const val upCode25 = 25

const val upCode26 = 26

const val upCode27 = 27

const val upCode28 = 28

const val upCode30 = 30

const val upCode31 = 31

const val upCode32 = 32

const val upCode33 = 33

const val upCode34 = 34

const val upCode35 = 35

const val upCode36 = 36

const val upCode37 = 37

const val upCode38 = 38

const val upCode39 = 39

const val upCode40 = 40

const val upCode41 = 41
